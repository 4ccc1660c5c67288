/*
 * Drives SodaSDK end to end under Robolectric with the channel's platform classes in play. setUp
 * nulls MSYSDK's static instance, initialises SodaSDK with a fresh Activity, installs a listener
 * that records every callback as a short string, and drains the main looper. answer feeds the
 * platform listener a state code and key-value map, then returns what the game listener saw,
 * joined by |. SodaSDK's own singleton is never reset, so setUp overwrites the previous test's
 * Activity, plugins and listener.
 */
package com.ixmevia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.elvorix.AppContext;
import com.ixmevia.example.GameActivity;
import com.ixmevia.sdk.base.DefaultSodaSDKListener;
import com.sy.framework.SPluginWrapper;
import com.sy.framework.SYSDK;
import com.sy.framework.platform.SYSDKPlatform;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SodaSDKTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private SodaSDK sdk;

    @Before
    public void setUp() throws Exception {
        Field field = MSYSDK.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = SodaSDK.getInstance();
        sdk.init(activity);
        // Each override appends a tag plus its arguments, so a test compares one string instead of
        // checking many calls.
        sdk.setSDKListener(new DefaultSodaSDKListener() {
            @Override
            public void onResult(int code, String msg) {
                events.add(code + " " + msg);
            }

            @Override
            public void onSDKLoginResult(String param) {
                events.add("login " + param);
            }

            @Override
            public void onLogout() {
                events.add("logout");
            }

            @Override
            public void onAntiResult(SodaAntiParams params) {
                events.add("anti " + params.getIsRealName() + " " + params.getAge());
            }

            @Override
            public void onCanCreateRole(String param) {
                events.add("createRole " + param);
            }

            @Override
            public void onCanLoginGame(String param) {
                events.add("loginGame " + param);
            }
        });
        // The init result is delivered through the main looper, so after this idle the events list
        // already holds "1 init success".
        ShadowLooper.idleMainLooper();
    }

    /**
     * keyValues must have an even length; an odd count makes keyValues[i + 1] throw, unlike
     * AppUtils.wrapToJson, which drops the extra key. events is cleared first so the result holds
     * only what this answer caused; for example answer(4) returns "5 login failed".
     */
    private String answer(int state, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        events.clear();
        // Invokes the listener held by SYSDKPlatform directly with the state and map, so no real
        // channel round trip is needed.
        SYSDKPlatform.getInstance().getListener().onCallBack(state, map);
        return String.join("|", events);
    }

    /**
     * Only the report type, level text and party vary; role r1, hero, server 7, s7, vip 3 and
     * money 100 stay fixed, so pay and role assertions can compare known values.
     */
    private UserExtraData role(int type, String level, String party) {
        UserExtraData data = new UserExtraData();
        data.setDataType(type);
        data.setRoleID("r1");
        data.setRoleName("hero");
        data.setRoleLevel(level);
        data.setServerID(7);
        data.setServerName("s7");
        data.setPartyID(party);
        data.setVip("3");
        data.setMoneyNum(100);
        return data;
    }

    @Test
    public void appStartLoadsParams() {
        // The Robolectric application is SYSDKApplication; by the time a test runs it is stored in
        // AppContext.application, and SodaSDK's params hold the manifest meta-data that
        // onAppCreateAll reads.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SYSDKApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.application);
        assertEquals("soda", sdk.getSDKParams().getString("SY_NAME"));
    }

    @Test
    public void initHandsParamsToChannelAndReportsResult() {
        assertEquals("[1 init success]", events.toString());
        // The SDK params reach the channel renamed: name soda, shortName sd and direction
        // landscape.
        Map<String, String> params = SYSDK.getInstance().getParams();
        assertEquals("soda", params.get("name"));
        assertEquals("sd", params.get("shortName"));
        assertEquals("landscape", params.get("direction"));
        assertSame(activity, sdk.getContext());
        assertTrue(sdk.getUser() instanceof SYSDKUser);
        assertTrue(sdk.getPay() instanceof SYSDKPay);
        // Platform state 2 becomes result code 2 with "init failed".
        assertEquals("2 init failed", answer(2));
    }

    @Test
    public void login() {
        sdk.getUser().login();
        assertEquals("login", SYSDKPlatform.getInstance().getLastRequest());
        // State 3 renames userId to uid, keeps token and hands both as JSON to onSDKLoginResult.
        // State 4 becomes result code 5, so platform states and SDK result codes are numbered
        // differently.
        assertEquals("login {\"uid\":\"42\",\"token\":\"abc\"}", answer(3, "userId", "42", "token", "abc"));
        assertEquals("5 login failed", answer(4));
    }

    @Test
    public void logoutAndSwitchAccount() {
        // logout sends an accountSwitch request; state 5 reaches onLogout, and state 6 becomes
        // result code 9.
        sdk.getUser().logout();
        assertEquals("accountSwitch", SYSDKPlatform.getInstance().getLastRequest());
        assertEquals("logout", answer(5));
        assertEquals("9 logout failed", answer(6));
        SYSDKPlatform.getInstance().doLogin();
        // After doLogin, switchLogin sends the same accountSwitch request that logout sent.
        sdk.getUser().switchLogin();
        assertEquals("accountSwitch", SYSDKPlatform.getInstance().getLastRequest());
    }

    @Test
    public void exitAsksToConfirmAndCancelKeepsPlaying() {
        sdk.getUser().exit();
        assertEquals("exit", SYSDKPlatform.getInstance().getLastRequest());
        // The returned string is not checked; what state 10 must do is open SodaSDK's exit confirm
        // dialog.
        answer(10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button has a null click listener, so it only dismisses the dialog. The idle
        // lets the dismissal run, and the Activity must not be finishing because onGameExit was
        // never called.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payFillsOrderWithPartyFromLastRoleReport() {
        PayParams pay = new PayParams();
        pay.setOrderID("o1");
        pay.setProductName("gems");
        pay.setProductDesc("60 gems");
        pay.setPrice(6);
        pay.setRoleId("r1");
        pay.setRoleName("hero");
        pay.setRoleLevel(12);
        pay.setServerId("7");
        pay.setServerName("s7");
        pay.setVip("3");
        pay.setCoinNum(100);
        // This first order is sent before any role report, so it already has a partyName key, but
        // the key's value is null.
        sdk.getPay().pay(pay);
        Map<String, String> order = SYSDKPlatform.getInstance().getLastOrder();
        assertTrue(order.containsKey("partyName"));
        assertNull(order.get("partyName"));

        // After a login report with party guild, the next order carries that party. The rest of
        // the map is copied from PayParams, with orderID used twice. Count 1, type 0, a coin name
        // and rate 10 are added without coming from PayParams, giving 17 entries in all.
        sdk.getUser().submitExtraData(role(0, "12", "guild"));
        sdk.getPay().pay(pay);
        order = SYSDKPlatform.getInstance().getLastOrder();
        assertEquals("guild", order.get("partyName"));
        assertEquals("o1", order.get("productId"));
        assertEquals("o1", order.get("extendInfo"));
        assertEquals("gems", order.get("productName"));
        assertEquals("60 gems", order.get("productDesc"));
        assertEquals("6", order.get("productPrice"));
        assertEquals("1", order.get("productCount"));
        assertEquals("0", order.get("productType"));
        assertEquals("元宝", order.get("coinName"));
        assertEquals("10", order.get("coinRate"));
        assertEquals("r1", order.get("roleId"));
        assertEquals("hero", order.get("roleName"));
        assertEquals("7", order.get("zoneId"));
        assertEquals("s7", order.get("zoneName"));
        assertEquals("12", order.get("roleLevel"));
        assertEquals("3", order.get("roleVipLevel"));
        assertEquals("100", order.get("balance"));
        assertEquals(17, order.size());
    }

    @Test
    public void roleReportTypes() {
        SYSDKPlatform platform = SYSDKPlatform.getInstance();
        // A type 0 report sets isNewRole to 0 and copies the role fields, with serverID 7 as
        // zoneId text and moneyNum 100 as balance.
        sdk.getUser().submitExtraData(role(0, "5", "g0"));
        Map<String, String> info = platform.getRoleInfo();
        assertEquals("0", info.get("isNewRole"));
        assertEquals("r1", info.get("roleId"));
        assertEquals("7", info.get("zoneId"));
        assertEquals("g0", info.get("partyName"));
        assertEquals("5", info.get("roleLevel"));
        assertEquals("100", info.get("balance"));

        // A type 2 report marks isNewRole as 1 and stores party g2.
        sdk.getUser().submitExtraData(role(2, "1", "g2"));
        assertEquals("1", platform.getRoleInfo().get("isNewRole"));

        // A type 1 report only updates the level, parsing "31" to 31; partyName stays g2, so g1 is
        // never stored.
        sdk.getUser().submitExtraData(role(1, "31", "g1"));
        assertEquals(31, platform.getRoleLevel());
        assertEquals("g2", platform.getRoleInfo().get("partyName"));

        // A type 3 report leaves both the level and the party as they were, 31 and g2.
        sdk.getUser().submitExtraData(role(3, "40", "g3"));
        assertEquals(31, platform.getRoleLevel());
        assertEquals("g2", platform.getRoleInfo().get("partyName"));
    }

    @Test
    public void antiAddictionQuery() {
        // Even an empty argument sends the query. State 13 maps result 1 to realName 1 and age 1,
        // result 2 to realName 1 and age 18, and result 0 to realName 0 and age 1. State 14
        // becomes code 29.
        sdk.getUser().queryAntiAddiction("");
        assertEquals("antiAddictionQuery", SYSDKPlatform.getInstance().getLastRequest());
        assertEquals("anti 1 1", answer(13, "result", "1"));
        assertEquals("anti 1 18", answer(13, "result", "2"));
        assertEquals("anti 0 1", answer(13, "result", "0"));
        assertEquals("29 anti failed", answer(14));
    }

    @Test
    public void gameActivityLifecycleReachesChannel() {
        // GameActivity.onCreate re-runs init and replaces this test's listener on the shared
        // singleton. Pause is the last event it forwards, and because SodaSDK forwards only to a
        // registered activity callback, reaching SPluginWrapper shows one is registered.
        Robolectric.buildActivity(GameActivity.class).setup().pause();
        assertEquals("onPause", SPluginWrapper.getLastEvent());
        // Called directly on the SDK; GameActivity itself never received a back press here.
        sdk.onBackPressed();
        assertEquals("onBackPressed", SPluginWrapper.getLastEvent());
    }

    @Test
    public void supportedMethods() {
        // The user plugin supports queryAntiAddiction but not showAccountCenter, while the pay
        // plugin answers true even for a made-up method name.
        assertTrue(sdk.getUser().isSupportMethod("queryAntiAddiction"));
        assertFalse(sdk.getUser().isSupportMethod("showAccountCenter"));
        assertTrue(sdk.getPay().isSupportMethod("anything"));
    }

    @Test
    public void defaultUserAnswers() {
        IUser user = sdk.getUser();
        // postGiftCode only logs, so its message is checked as the first log entry under the
        // SodaSDK tag.
        user.postGiftCode("c1");
        assertEquals("调用[上传礼包兑换码]接口成功，还需要经过打包工具来打出最终的渠道包",
                ShadowLog.getLogsForTag("SodaSDK").get(0).msg);
        // Clears events so only the two callbacks below are compared; both answer at once, with no
        // looper idle, using code 0 and empty tips.
        events.clear();
        user.canCreateRole("g1");
        user.canLoginGame("g1");
        assertEquals("[createRole {\"code\":\"0\",\"tips\":\"\"}, loginGame {\"code\":\"0\",\"tips\":\"\"}]",
                events.toString());
        // The remaining defaults are showAccountCenter true, an empty order ext, {} for null
        // filter content and no permissions.
        assertTrue(user.showAccountCenter());
        assertEquals("", user.getOrderExt());
        assertEquals("{}", user.filterContent(null));
        assertEquals(0, user.getPermissionArray().length);
    }
}
