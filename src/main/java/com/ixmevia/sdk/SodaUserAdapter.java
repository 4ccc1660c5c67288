/*
 * Supplies a default body for every IUser operation except isSupportMethod, so a concrete adapter
 * overrides only what it really handles. Most defaults just pass a message to tip, which logs it
 * through AppUtils.logD. canCreateRole and canLoginGame instead call back into the SodaSDK
 * singleton with a JSON result of code "0" and empty tips.
 */
package com.ixmevia.sdk;

import com.ixmevia.sdk.utils.AppUtils;

public abstract class SodaUserAdapter implements IUser {

    @Override
    public void login() {
        tip("调用[登录]接口成功，这个默认的实现");
    }

    @Override
    public void switchLogin() {
        tip("调用[切换帐号]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public void logout() {
        tip("调用[登出接口]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public boolean showAccountCenter() {
        tip("调用[个人中心]接口成功，还需要经过打包工具来打出最终的渠道包");
        return true;
    }

    @Override
    public void postGiftCode(String code) {
        tip("调用[上传礼包兑换码]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        tip("调用[提交扩展数据]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public void exit() {
        tip("调用[退出游戏确认]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public void queryProducts() {
        tip("调用[商品查询]接口成功，还需要经过打包工具来打出最终的渠道包");
    }

    @Override
    public abstract boolean isSupportMethod(String method);

    @Override
    public String getOrderExt() {
        return "";
    }

    /**
     * All default messages go through this hook, so a subclass can override it to surface them
     * differently.
     */
    protected void tip(String msg) {
        AppUtils.logD(msg);
    }

    @Override
    public void queryAntiAddiction(String param) {
        tip("调用查询防沉迷信息接口");
    }

    @Override
    public String[] getPermissionArray() {
        return new String[0];
    }

    @Override
    public void loginCustom(String customData) {

    }

    @Override
    public void realNameRegister(String param) {
        tip("调用实名制接口");
    }

    @Override
    public void canCreateRole(String param) {
        // Answers through the SDK callback before returning; param is ignored.
        SodaSDK.getInstance().onCanCreateRole(AppUtils.wrapToJson("code", "0", "tips", ""));
    }

    @Override
    public void canLoginGame(String param) {
        SodaSDK.getInstance().onCanLoginGame(AppUtils.wrapToJson("code", "0", "tips", ""));
    }

    @Override
    public String filterContent(UserExtraData extraData) {
        return "{}";
    }
}
