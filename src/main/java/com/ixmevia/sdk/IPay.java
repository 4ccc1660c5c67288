package com.ixmevia.sdk;

/**
 * Payment plugin contract that each channel implements.
 */
public interface IPay extends IPlugin {

    /**
     * 支付接口
     *
     * @param data 支付参数
     */
    void pay(PayParams data);
}
