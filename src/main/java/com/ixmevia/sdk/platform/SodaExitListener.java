/*
 * Single callback that SodaSDK's exit dialog fires when the player taps the confirm button.
 */
package com.ixmevia.sdk.platform;

public interface SodaExitListener {

    /**
     * 玩家确认退出游戏
     */
    void onGameExit();
}
