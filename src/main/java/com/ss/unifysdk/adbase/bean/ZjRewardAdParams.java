package com.ss.unifysdk.adbase.bean;

import com.ss.unifysdk.common.SSKeep;

/**
 * Reward video request carrying orientation, reward details and the user id. Its only constructor
 * requires a code id.
 */
@SSKeep
public class ZjRewardAdParams extends ZjBaseAdParams {

    /**
     * 1 vertical, 2 horizontal.
     */
    public int videoPlayOrientation = 1;

    /**
     * 奖励的数量和名称
     */
    public int rewardAmount;
    public String rewardName;

    public String userId;

    public ZjRewardAdParams(String codeId) {
        super(codeId);
    }

    /**
     * Only 2 is horizontal; any other value, such as the default 1, reads as vertical.
     */
    public boolean isHorizontal() {
        return videoPlayOrientation == 2;
    }
}
