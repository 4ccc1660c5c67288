// Stand-in for the channel SDK's platform (sign-in and billing; the real one is not served by any registry).
// It records each request; a run answers as the channel would through getListener().
package com.sy.framework.platform;

import com.sy.framework.SYSDKListener;

import java.util.Map;

public class SYSDKPlatform {

    private static SYSDKPlatform instance;
    private SYSDKListener listener;
    private String lastRequest;
    private Map<String, String> lastOrder;
    private Map<String, String> roleInfo;
    private int roleLevel;

    public static SYSDKPlatform getInstance() {
        if (instance == null) {
            instance = new SYSDKPlatform();
        }
        return instance;
    }

    public void setListener(SYSDKListener listener) {
        this.listener = listener;
    }

    public SYSDKListener getListener() {
        return listener;
    }

    public void doLogin() {
        lastRequest = "login";
    }

    public void doAccountSwitch() {
        lastRequest = "accountSwitch";
    }

    public void doExit() {
        lastRequest = "exit";
    }

    public void doAntiAddictionQuery() {
        lastRequest = "antiAddictionQuery";
    }

    /**
     * Keeps the order; the stand-in never reports it paid.
     */
    public void doPay(Map<String, String> params) {
        lastRequest = "pay";
        lastOrder = params;
    }

    public void setRoleInfo(Map<String, String> params) {
        roleInfo = params;
    }

    public void onRoleLevelUpgrade(int level) {
        roleLevel = level;
    }

    public String getLastRequest() {
        return lastRequest;
    }

    public Map<String, String> getLastOrder() {
        return lastOrder;
    }

    public Map<String, String> getRoleInfo() {
        return roleInfo;
    }

    public int getRoleLevel() {
        return roleLevel;
    }
}
