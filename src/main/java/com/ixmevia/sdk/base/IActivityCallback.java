/*
 * Declares hooks matching Android Activity lifecycle, state, key, permission and activity-result
 * events for an implementer to receive.
 */
package com.ixmevia.sdk.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

public interface IActivityCallback {

    public void attachBaseContext(Context base);

    /**
     * There are two onCreate variants, one without the saved-state Bundle and one with it, and an
     * implementer must handle both.
     */
    public void onCreate();

    public void onCreate(Bundle bundle);

    public void onResume();

    public void onPause();

    public void onStop();

    public void onRestart();

    public void onSaveInstanceState(Bundle outState);

    public void onRestoreInstanceState(Bundle inState);

    public void onNewIntent(Intent intent);

    public void onDestroy();

    public void onConfigurationChanged(Configuration newConfig);

    /**
     * Returns void, so unlike Activity.onKeyDown an implementer cannot report whether the key was
     * consumed.
     */
    public void onKeyDown(int keyCode, KeyEvent event);

    public void onBackPressed();

    public void onStart();

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
