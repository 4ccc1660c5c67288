/*
 * User plugin that initializes the MSYSDK bridge when constructed and forwards each listed call to
 * it. isSupportMethod reports only the names in supportedMethods.
 */
package com.ixmevia.sdk;

import com.ixmevia.sdk.utils.Arrays;

public class SYSDKUser extends SodaUserAdapter {
    private String[] supportedMethods = {
            "login",
            "switchLogin",
            "submitExtraData",
            "exit",
            "logout",
            "queryAntiAddiction"
    };

    /**
     * Constructing the plugin runs initSDK, which registers the platform listener that later
     * login, switch and query results depend on.
     */
    public SYSDKUser() {
        MSYSDK.getInstance().initSDK();
    }

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(supportedMethods, method);
    }

    @Override
    public String[] getPermissionArray() {
        return new String[0];
    }

    @Override
    public void login() {
        MSYSDK.getInstance().login();
    }

    @Override
    public void switchLogin() {
        MSYSDK.getInstance().switchAccount();
    }

    /**
     * logout and switchLogin end in the same platform account-switch call.
     */
    @Override
    public void logout() {
        MSYSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData userExtraData) {
        MSYSDK.getInstance().submitExtraData(userExtraData);
    }

    @Override
    public void exit() {
        MSYSDK.getInstance().exitSDK();
    }

    /**
     * The argument is ignored, and the query result returns through the MSYSDK listener.
     */
    @Override
    public void queryAntiAddiction(String s) {
        MSYSDK.getInstance().queryAddiction();
    }

}
