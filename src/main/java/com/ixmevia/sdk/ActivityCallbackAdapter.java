/*
 * Provides empty implementations of every IActivityCallback hook so that a plugin subclass
 * overrides only the events it needs. SodaSDK forwards the game Activity's lifecycle to a callback
 * registered through setActivityCallback, and an instance of this class ignores all of those
 * events. SodaSDK's forwarding methods reach start, resume, pause, stop, restart, destroy, new
 * intent, activity result, configuration change and back press. The two onCreate overloads are
 * separate hooks, so overriding one does not cover the other.
 */
package com.ixmevia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.ixmevia.sdk.base.IActivityCallback;

/**
 * Every callback does nothing. Extend this to override only the lifecycle events a plugin needs.
 */
public class ActivityCallbackAdapter implements IActivityCallback {

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onCreate(Bundle bundle) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    /**
     * Returns void, so a callback cannot mark the key event as consumed.
     */
    @Override
    public void onKeyDown(int keyCode, KeyEvent event) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
