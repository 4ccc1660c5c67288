package com.ixmevia.sdk.base;

import com.ixmevia.sdk.ProductQueryResult;
import com.ixmevia.sdk.SodaAntiParams;
import com.ixmevia.sdk.SodaOrder;
import com.ixmevia.sdk.verify.SServer;
import com.ixmevia.sdk.verify.SToken;

import java.util.List;

/**
 * Receives SDK results on the game side. The two onSwitchAccount overloads, with and without a
 * token, are separate methods and each needs handling. DefaultSodaSDKListener supplies empty
 * versions.
 */
public interface ISODASDKListener {

    /**
     * 登录/重登录结果回调
     *
     * @param token 登录返回的token信息
     */
    void onAuthResult(SToken token);

    /**
     * 游戏内重新登录授权返回
     */
    void onSwitchAccount(String token);

    /**
     * 游戏内重新登录授权返回
     */
    void onSwitchAccount();

    /**
     * Carries no data, so any session state must be cleared from what the game holds.
     */
    void onLogout();

    /**
     * 单笔支付
     *
     * @param code code
     * @param order 订单
     */
    void onSinglePayResult(int code, SodaOrder order);


    /**
     * 通用回调
     *
     * @param code 回调type
     * @param msg 回调msg
     */
    void onResult(int code, String msg);



    /**
     * 防沉迷回调
     */
    void onAntiResult(SodaAntiParams msInfo);

    /**
     * 游戏可创建角色事件回调
     * @param param roleinfo
     */
    void onCanCreateRole(String param);

    /**
     * 游戏可以上报登录数据
     */
    void onCanLoginGame(String param);

    /**
     * 查询商品列表结果
     */
    void onProductQueryResult(List<ProductQueryResult> productQueryResults);

    /**
     * 获取自定义调用接口的结果回调
     */
    void onCustomCallResult(String result);

    /**
     * 登录成功回调
     */
    void onLoginResult(SServer sServer);

    /**
     * sdk登录成功回调
     */
    void onSDKLoginResult(String param);
}
