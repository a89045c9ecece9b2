/*
 * Carries four player values set by the constructor and read through getters. The fields are
 * public, so callers can also read or overwrite them directly.
 */
package com.ss.unifysdk.common.sdk.bean;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public class HuaweiPlayerExtraInfo {
    public boolean isRealName;
    public boolean isAdult;
    public String playerId;
    public int playerDuration;

    /**
     * Arguments arrive as isRealName, isAdult, playerId, playerDuration; the body assigns them in
     * a different order, which changes nothing.
     */
    public HuaweiPlayerExtraInfo(boolean isRealName, boolean isAdult, String playerId, int playerDuration) {
        this.isAdult = isAdult;
        this.isRealName = isRealName;
        this.playerId = playerId;
        this.playerDuration = playerDuration;
    }

    public boolean getIsAdult() {
        return isAdult;
    }

    public boolean getIsRealName() {
        return isRealName;
    }

    public int getPlayerDuration() {
        return playerDuration;
    }

    public String getPlayerId() {
        return playerId;
    }
}
