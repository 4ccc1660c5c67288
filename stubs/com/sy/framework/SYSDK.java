// Stand-in for the channel SDK's entry point (the real channel SDK is not served by any registry).
package com.sy.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

public class SYSDK {

    private static SYSDK instance;
    private boolean debug;
    private Map<String, String> params;

    public static SYSDK getInstance() {
        if (instance == null) {
            instance = new SYSDK();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Keeps the params and reports the outcome through the main looper, so that the platform
     * listener set right after this call receives it: state 1 when a name is given, else 2.
     */
    public void init(Context context, Map<String, String> params) {
        this.params = params;
        final int state = params.get("name") != null ? 1 : 2;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SYSDKPlatform.getInstance().getListener().onCallBack(state, new HashMap<String, String>());
            }
        });
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void release() {
        params = null;
    }
}
