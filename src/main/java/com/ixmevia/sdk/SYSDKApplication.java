/*
 * Forwards process-level lifecycle events to SodaSDK after the parent SPlatformApplication has
 * handled them. In onCreate, JamApplication is initialized before SodaSDK's onAppCreateAll and
 * onAppCreate run.
 */
package com.ixmevia.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;

import com.elvorix.common.JamApplication;
import com.s.plugin.platform.SPlatformApplication;

public class SYSDKApplication extends SPlatformApplication {

    /**
     * Scans the running processes for the one whose pid matches this process and returns its name,
     * or an empty string if none matches.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * Compares the package name with the current process name. If the lookup throws, the process
     * is treated as the main one and true is returned.
     */
    private boolean isMainProcess(Context context) {
        try {
            return context.getPackageName().equals(getCurrentProcessName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SodaSDK.getInstance().onAppAttachBaseContext(this, base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SodaSDK.getInstance().onAppConfigurationChanged(this, newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        JamApplication.initOnCreate(this);
        SodaSDK.getInstance().onAppCreateAll(this);
        SodaSDK.getInstance().onAppCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        SodaSDK.getInstance().onTerminate();
    }

}
