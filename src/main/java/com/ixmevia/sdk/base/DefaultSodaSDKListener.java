/*
 * Implements every ISODASDKListener callback as an empty method, so a caller can subclass it and
 * override only the login, payment, anti-addiction or other results it needs. Any callback that is
 * not overridden is silently dropped.
 */
package com.ixmevia.sdk.base;

import com.ixmevia.sdk.ProductQueryResult;
import com.ixmevia.sdk.SodaAntiParams;
import com.ixmevia.sdk.SodaOrder;
import com.ixmevia.sdk.verify.SServer;
import com.ixmevia.sdk.verify.SToken;

import java.util.List;

public class DefaultSodaSDKListener implements ISODASDKListener {

    @Override
    public void onAuthResult(SToken token) {

    }

    /**
     * The token and no-argument switch-account overloads are separate callbacks; overriding one
     * leaves the other a no-op.
     */
    @Override
    public void onSwitchAccount(String token) {

    }

    @Override
    public void onSwitchAccount() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void onResult(int code, String msg) {

    }

    /**
     * Payment results are discarded unless overridden.
     */
    @Override
    public void onSinglePayResult(int code, SodaOrder order) {

    }


    @Override
    public void onAntiResult(SodaAntiParams msInfo) {

    }

    @Override
    public void onCanCreateRole(String param) {

    }

    @Override
    public void onCanLoginGame(String param) {

    }

    @Override
    public void onProductQueryResult(List<ProductQueryResult> productQueryResults) {

    }

    @Override
    public void onCustomCallResult(String result) {

    }

    @Override
    public void onLoginResult(SServer sServer) {

    }

    @Override
    public void onSDKLoginResult(String param) {

    }
}
