/*
 * Bridges the host SodaSDK layer to the SYSDK platform through one shared instance. initSDK has to
 * run first: it builds the platform's init map from the SY_NAME, SY_SHORTNAME and SY_DIRECTION
 * parameters, registers a listener that turns platform state codes into SodaSDK callbacks, and
 * hooks activity lifecycle events into SPluginWrapper. Login, switch, pay, anti-addiction query
 * and exit then call SYSDKPlatform directly, and their results come back only through that
 * listener. submitExtraData caches the guild value that pay later sends, so role data should be
 * reported before paying.
 */
package com.ixmevia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.ixmevia.sdk.platform.SodaExitListener;
import com.sy.framework.SPluginWrapper;
import com.sy.framework.SYSDK;
import com.sy.framework.SYSDKListener;
import com.sy.framework.platform.SYSDKPlatform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MSYSDK {

    private static final int CODE_SODA_PERMISSION = 1000041;
    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static MSYSDK instance;
    /**
     * Holds the party ID from the latest submitExtraData call. Pay sends it as partyName, and it
     * stays null until role data has been submitted.
     */
    private String guildName;

    public static MSYSDK getInstance() {
        if (instance == null) {
            instance = new MSYSDK();
        }
        return instance;
    }

    /**
     * 退出
     */
    public void exitSDK() {
        SYSDKPlatform.getInstance().doExit();
    }

    /**
     * 初始化
     */
    public void initSDK() {
        Map<String, String> params = new HashMap<>();

        String name = SodaSDK.getInstance().getSDKParams().getString("SY_NAME");
        String shortName = SodaSDK.getInstance().getSDKParams().getString("SY_SHORTNAME");
        String direction = SodaSDK.getInstance().getSDKParams().getString("SY_DIRECTION");
        params.put("name", name);
        params.put("shortName", shortName);
        params.put("direction", direction);

        // Debug output is switched off, and init receives the SodaSDK context together with the
        // name and direction values collected above.
        SYSDK.getInstance().setDebug(false);
        SYSDK.getInstance().init(SodaSDK.getInstance().getContext(), params);
        SYSDKPlatform.getInstance().setListener(new SYSDKListener() {

            @Override
            public void onCallBack(int state, Map<String, String> map) {
                // Translates platform states into SodaSDK calls. 1 and 2 report init success or
                // failure, 3 forwards the login, and 4 and 6 report failures under codes 5 and 9.
                // 5 is treated as a logout, 9 and 10 end the process, and 13 and 14 carry the
                // anti-addiction query result.
                switch (state) {
                    // 初始化成功
                    case 1:
                        SodaSDK.getInstance().onResult(1, "init success");
                        break;
                    // 初始化失败
                    case 2:
                        SodaSDK.getInstance().onResult(2, "init failed");
                        break;
                    // 登录成功
                    case 3:
                        // A successful login is repackaged as JSON with uid and token keys, e.g.
                        // {"uid":"42","token":"abc"}, and handed to onLoginResult. If building it
                        // throws, the failure is reported with the same code 5 as a failed login.
                        String userId = map.get("userId");
                        String token = map.get("token");
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("uid", userId);
                            jsonObject.put("token", token);
                            SodaSDK.getInstance().onLoginResult(jsonObject.toString());
                        } catch (Exception e) {
                            SodaSDK.getInstance().onResult(5, "json parse failed");
                        }
                        break;
                    // 登录失败
                    case 4:
                        SodaSDK.getInstance().onResult(5, "login failed");
                        break;
                    // 账号切换
                    case 5:
                        // The platform's account-switch state reaches the host as a logout.
                        SodaSDK.getInstance().onLogout();
                        break;
                    // 账号切换失败
                    case 6:
                        SodaSDK.getInstance().onResult(9, "logout failed");
                        break;
                    // Exits at once: the platform SDK is released, then the activity is finished,
                    // then the process ends with System.exit(0).
                    case 9:
                        SYSDK.getInstance().release();
                        SodaSDK.getInstance().getContext().finish();
                        System.exit(0);
                        break;
                    case 10:
                        // Unlike state 9, this exit waits for the game's own confirmation dialog.
                        // Release, finish and System.exit run only when onGameExit is called.
                        SodaSDK.getInstance().OnGameExitAlert(new SodaExitListener() {
                            @Override
                            public void onGameExit() {
                                SYSDK.getInstance().release();
                                SodaSDK.getInstance().getContext().finish();
                                System.exit(0);
                            }
                        });
                        break;
                    case 13:
                        // Maps the platform result onto age and real-name flags. "1" gives real
                        // name with age 1, "2" gives real name with age 18, and anything else
                        // gives not real name with age 1.
                        String result = map.get("result");
                        SodaAntiParams params = new SodaAntiParams();
                        if (result.equals("1")) {
                            params.setIsRealName(1);
                            params.setAge(1);
                        } else if (result.equals("2")) {
                            params.setAge(18);
                            params.setIsRealName(1);
                        } else {
                            params.setAge(1);
                            params.setIsRealName(0);
                        }
                        SodaSDK.getInstance().onAntiResult(params);
                        break;
                    case 14:
                        // A failed anti-addiction query is reported with code 29 instead of going
                        // through onAntiResult.
                        SodaSDK.getInstance().onResult(29, "anti failed");
                        break;
                    default:
                        break;

                }
            }
        });

        // Lifecycle events of the host activity are forwarded to SPluginWrapper.
        // attachBaseContext, onCreate and onRequestPermissionResult are left empty, so the
        // platform never receives them.
        SodaSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void attachBaseContext(Context context) {
            }

            @Override
            public void onCreate() {
            }

            @Override
            public void onStart() {
                SPluginWrapper.onStart();
            }

            @Override
            public void onResume() {
                SPluginWrapper.onResume();
            }

            @Override
            public void onNewIntent(Intent intent) {
                SPluginWrapper.onNewIntent(intent);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                SPluginWrapper.onActivityResult(requestCode, resultCode, data);
            }

            @Override
            public void onPause() {
                SPluginWrapper.onPause();
            }

            @Override
            public void onStop() {
                SPluginWrapper.onStop();
            }

            @Override
            public void onDestroy() {
                SPluginWrapper.onDestroy();
            }

            @Override
            public void onRestart() {
                SPluginWrapper.onRestart();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                SPluginWrapper.onConfigurationChanged(newConfig);
            }

            @Override
            public void onBackPressed() {
                SPluginWrapper.onBackPressed();
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
            }
        });
    }

    /**
     * 登录
     */
    public void login() {
        SYSDKPlatform.getInstance().doLogin();
    }

    /**
     * 退出
     */
    public void logout() {
        // Logout has no platform call of its own. It triggers the same account switch as
        // switchAccount, and the outcome comes back as state 5 or 6 in the listener.
        SYSDKPlatform.getInstance().doAccountSwitch();
    }

    public void pay(PayParams params) {
        Map<String, String> payParams = new HashMap<String, String>();
        // Both productId and extendInfo carry the order ID, and the price is sent as its string
        // form. Count, type, coin name and coin rate are fixed values.
        payParams.put("productId", params.getOrderID());
        payParams.put("productName", params.getProductName());
        payParams.put("productDesc", params.getProductDesc());
        payParams.put("productPrice", params.getPrice() + "");
        payParams.put("productCount", "1");
        payParams.put("productType", "0");
        payParams.put("coinName", "元宝");
        payParams.put("coinRate", "10");
        payParams.put("extendInfo", params.getOrderID());
        payParams.put("roleId", params.getRoleId());
        payParams.put("roleName", params.getRoleName());
        payParams.put("zoneId", params.getServerId());
        payParams.put("zoneName", params.getServerName());
        payParams.put("partyName", guildName);
        payParams.put("roleLevel", params.getRoleLevel() + "");
        payParams.put("roleVipLevel", params.getVip());
        payParams.put("balance", params.getCoinNum() + "");
        SYSDKPlatform.getInstance().doPay(payParams);
    }

    public void queryAddiction() {
        // The outcome reaches the host through the listener's states 13 and 14, not through a
        // return value.
        SYSDKPlatform.getInstance().doAntiAddictionQuery();
    }

    /**
     * 上报数据
     *
     * @param data 角色数据
     */
    public void submitExtraData(UserExtraData data) {
        Map<String, String> params = new HashMap<String, String>();
        guildName = data.getPartyID();
        params.put("roleId", data.getRoleID());
        params.put("roleName", data.getRoleName());
        params.put("zoneId", data.getServerID() + "");
        params.put("zoneName", data.getServerName());
        params.put("partyName", data.getPartyID());
        params.put("roleLevel", data.getRoleLevel());
        params.put("roleVipLevel", data.getVip());
        params.put("balance", data.getMoneyNum() + "");
        int type = data.getDataType();
        // isNewRole is "1" only for data type 2, the role-creation report; every other type sends
        // "0".
        params.put("isNewRole", type == 2 ? "1" : "0");

        // Types 0 and 2 push the whole role map to the platform. Type 1 sends only the level,
        // parsed as an int, so a non-numeric level such as "12a" throws NumberFormatException.
        // Type 3 and any other value send nothing.
        switch (type) {
            case 0:  // -------SUBMIT_TYPE_LOGIN----------
                SYSDKPlatform.getInstance().setRoleInfo(params);
                break;
            case 1:  // -------SUBMIT_TYPE_LEVEL_UP-------
                SYSDKPlatform.getInstance().onRoleLevelUpgrade(Integer.parseInt(data.getRoleLevel()));
                break;
            case 2: //-----SUBMIT_TYPE_CREATE------
                SYSDKPlatform.getInstance().setRoleInfo(params);
                break;
            case 3: //--------SUBMIT_TYPE_EXIT----------
                break;
            default:
                break;
        }
    }

    /**
     * 切换账号
     */
    public void switchAccount() {
        SYSDKPlatform.getInstance().doAccountSwitch();
    }

}
