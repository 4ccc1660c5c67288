package com.ixmevia.sdk;

/**
 * Account plugin contract that each channel implements. Login, logout, payment queries and
 * anti-addiction results are requested here, and the outcomes come back through SodaSDK callbacks.
 */
public interface IUser extends IPlugin {
    /**
     * This is a compile-time constant, so callers that read it keep the old value until they are
     * recompiled.
     */
    int PLUGIN_TYPE = 1;

    /**
     * 登录接口
     */
    void login();

    /**
     * 显示账号中心
     */
    boolean showAccountCenter() ;

    /**
     * 渠道扩展登录接口
     *
     * @param params 扩展字段
     */
    void loginCustom(String params) ;

    /**
     * 切换用户接口
     */
    void switchLogin() ;

    /**
     * 登出接口
     */
    void logout() ;

    /**
     * 游戏退出接口
     */
    void exit() ;

    /**
     * 获取渠道允许的敏感权限数组
     *
     * @return  返回权限数组
     */
    String[] getPermissionArray();

    /**
     * 上报角色信息
     *
     * @param extra 相关上报数据
     */
    void submitExtraData(UserExtraData extra);

    /**
     * 是否适配此游戏
     *
     * @param gameId 渠道游戏Id
     */
    void canLoginGame(String gameId) ;

    /**
     * 是否适配功能 该角色不能创建
     *
     * @param gameId 渠道游戏Id
     */
    void canCreateRole(String gameId) ;


    /**
     * 获取游戏角色渠道订单扩展字
     */
    String getOrderExt() ;

    /**
     * 过滤特殊字符
     *
     * @param extra 玩家账号相关信息
     */
    String filterContent(UserExtraData extra) ;

    /**
     * 查询游戏商品信息接口
     */
    void queryProducts() ;

    /**
     * 发送兑换码接口
     *
     * @param cdkey 兑换码
     */
    void postGiftCode(String cdkey) ;

    /**
     * 查询实名认证信息
     *
     * @param extra 所需字段
     */
    void queryAntiAddiction(String extra) ;

    /**
     * 实名认证
     *
     * @param extra 所需字段
     */
    void realNameRegister(String extra) ;

}
