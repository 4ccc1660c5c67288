/*
 * Single entry point between the game and the channel plugins, reached through a lazily created
 * singleton. init stores the game Activity and creates the user and pay plugins; getUser and
 * getPay return null until init runs. Channel results come back through onResult, onLoginResult
 * and the other result methods, which pass them to the listener set by setSDKListener. The
 * lifecycle methods forward to the callback set by setActivityCallback. onAppCreateAll fills the
 * SDK params from the manifest meta-data, and OnGameExitAlert shows a confirm dialog on the stored
 * Activity.
 */
package com.ixmevia.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.ixmevia.sdk.base.IActivityCallback;
import com.ixmevia.sdk.base.ISODASDKListener;
import com.ixmevia.sdk.platform.SodaExitListener;

/**
 * The facade the game calls. It creates the channel plugins, hands the game's Activity lifecycle to
 * the registered callback and passes every result on to the game's listener.
 */
public class SodaSDK {

    private static final String TAG = "SodaSDK";
    private static SodaSDK instance;

    /**
     * Null until onAppCreateAll succeeds, and still null after it if the lookup fails or the
     * manifest declares no meta-data.
     */
    private Bundle sdkParams;
    /**
     * The Activity passed to init; OnGameExitAlert builds its dialog on it, so init must run
     * before an exit alert is shown.
     */
    private Activity context;
    private ISODASDKListener listener;
    private IActivityCallback activityCallback;
    private IUser user;
    private IPay pay;

    /**
     * The instance is created on the first call, and every later call returns that same instance.
     */
    public static SodaSDK getInstance() {
        if (instance == null) {
            instance = new SodaSDK();
        }
        return instance;
    }

    /**
     * Empty, as are onAppCreate, onAppConfigurationChanged and onTerminate below; of these
     * Application hooks only onAppCreateAll does any work.
     */
    public void onAppAttachBaseContext(Application application, Context base) {
    }

    /**
     * 读取 AndroidManifest 中的 meta-data 作为 SDK 参数
     */
    public void onAppCreateAll(Application application) {
        try {
            sdkParams = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure is only logged; sdkParams keeps its previous value, which is null
            // on the first call.
            Log.e(TAG, "读取SDK参数失败", e);
        }
    }

    public void onAppCreate(Application application) {
    }

    public void onAppConfigurationChanged(Application application, Configuration newConfig) {
    }

    public void onTerminate() {
    }

    public Bundle getSDKParams() {
        return sdkParams;
    }

    /**
     * 初始化：创建渠道的用户插件和支付插件
     */
    public void init(Activity activity) {
        // Each call replaces the Activity and creates new plugin instances, discarding the old
        // ones; the tests rely on this by calling init before every test on the same singleton.
        this.context = activity;
        this.user = new SYSDKUser();
        this.pay = new SYSDKPay(activity);
    }

    public Activity getContext() {
        return context;
    }

    public IUser getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public void setSDKListener(ISODASDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    /**
     * Every result method below follows this shape: forward to the listener if one is set,
     * otherwise drop the result. There is no queue or retry, so a result delivered before
     * setSDKListener is lost.
     */
    public void onResult(int code, String msg) {
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onLoginResult(String result) {
        if (listener != null) {
            listener.onSDKLoginResult(result);
        }
    }

    public void onLogout() {
        if (listener != null) {
            listener.onLogout();
        }
    }

    public void onAntiResult(SodaAntiParams params) {
        if (listener != null) {
            listener.onAntiResult(params);
        }
    }

    public void onCanCreateRole(String param) {
        if (listener != null) {
            listener.onCanCreateRole(param);
        }
    }

    public void onCanLoginGame(String param) {
        if (listener != null) {
            listener.onCanLoginGame(param);
        }
    }

    /**
     * 退出确认框：确定后调用 onGameExit，取消则继续游戏
     */
    public void OnGameExitAlert(final SodaExitListener exitListener) {
        // Needs init to have set the Activity, and should run on the UI thread because it shows a
        // dialog. Only the positive button calls exitListener. The negative button has a null
        // listener, which just dismisses the dialog, as the exit test checks. exitListener must be
        // non-null, or the confirm tap throws.
        new AlertDialog.Builder(context)
                .setTitle("退出游戏")
                .setMessage("确定要退出游戏吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitListener.onGameExit();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Each lifecycle forward below does nothing until setActivityCallback is called; the callback
     * sees the events in whatever order the game Activity calls these methods.
     */
    public void onStart() {
        if (activityCallback != null) {
            activityCallback.onStart();
        }
    }

    public void onResume() {
        if (activityCallback != null) {
            activityCallback.onResume();
        }
    }

    public void onPause() {
        if (activityCallback != null) {
            activityCallback.onPause();
        }
    }

    public void onStop() {
        if (activityCallback != null) {
            activityCallback.onStop();
        }
    }

    public void onRestart() {
        if (activityCallback != null) {
            activityCallback.onRestart();
        }
    }

    public void onDestroy() {
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig);
        }
    }

    public void onBackPressed() {
        if (activityCallback != null) {
            activityCallback.onBackPressed();
        }
    }
}
