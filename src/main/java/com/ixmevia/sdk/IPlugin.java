package com.ixmevia.sdk;

/**
 * Common contract of the channel plugins.
 */
public interface IPlugin {

    /**
     * 是否支持该方法
     *
     * @param method 方法名
     */
    boolean isSupportMethod(String method);
}
