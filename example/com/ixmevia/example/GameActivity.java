/*
 * Runs a minimal game screen that starts SodaSDK in onCreate and then mirrors each Activity
 * lifecycle event into the SodaSDK singleton. SodaSDK hands those events to whatever activity
 * callback is registered with it. The listener is set right after init, and the SDK tests show the
 * init result only arrives once the main looper runs, so this listener still receives it. Every
 * listener callback only prints its arguments to standard output. Each lifecycle override calls
 * super first and SodaSDK second, except back press, which reaches SodaSDK first.
 */
package com.ixmevia.example;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ixmevia.sdk.SodaAntiParams;
import com.ixmevia.sdk.SodaSDK;
import com.ixmevia.sdk.base.DefaultSodaSDKListener;

/**
 * A small game Activity: it starts SodaSDK, prints each result it gets and hands its lifecycle to
 * SodaSDK.
 */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SodaSDK.getInstance().init(this);
        // SodaSDK holds a single listener, so this replaces any listener set earlier on the shared
        // singleton, including a test's recording listener.
        SodaSDK.getInstance().setSDKListener(new DefaultSodaSDKListener() {
            @Override
            public void onResult(int code, String msg) {
                System.out.println("onResult: " + code + " " + msg);
            }

            @Override
            public void onSDKLoginResult(String param) {
                System.out.println("onSDKLoginResult: " + param);
            }

            @Override
            public void onLogout() {
                System.out.println("onLogout");
            }

            @Override
            public void onAntiResult(SodaAntiParams params) {
                System.out.println("onAntiResult: realName=" + params.getIsRealName() + " age=" + params.getAge());
            }

            @Override
            public void onCanCreateRole(String param) {
                System.out.println("onCanCreateRole: " + param);
            }

            @Override
            public void onCanLoginGame(String param) {
                System.out.println("onCanLoginGame: " + param);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        SodaSDK.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SodaSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SodaSDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SodaSDK.getInstance().onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SodaSDK.getInstance().onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SodaSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SodaSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SodaSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SodaSDK.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // SodaSDK hears the press before super.onBackPressed, whose default behaviour finishes the
        // Activity.
        SodaSDK.getInstance().onBackPressed();
        super.onBackPressed();
    }
}
