// Stand-in for the channel SDK's lifecycle relay (the real channel SDK is not served by any registry).
// It records the last lifecycle event it was handed.
package com.sy.framework;

import android.content.Intent;
import android.content.res.Configuration;

public class SPluginWrapper {

    private static String lastEvent;

    public static String getLastEvent() {
        return lastEvent;
    }

    public static void onStart() {
        lastEvent = "onStart";
    }

    public static void onResume() {
        lastEvent = "onResume";
    }

    public static void onPause() {
        lastEvent = "onPause";
    }

    public static void onStop() {
        lastEvent = "onStop";
    }

    public static void onRestart() {
        lastEvent = "onRestart";
    }

    public static void onDestroy() {
        lastEvent = "onDestroy";
    }

    public static void onBackPressed() {
        lastEvent = "onBackPressed";
    }

    public static void onNewIntent(Intent intent) {
        lastEvent = "onNewIntent";
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        lastEvent = "onActivityResult";
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        lastEvent = "onConfigurationChanged";
    }
}
