/*
 * Stand-in for the Xiaomi ad SDK: the reward a watched reward video gives (the name and count the
 * request's MMAdConfig asked for).
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {

    public final String rewardName;
    public final int rewardCount;

    public MMAdReward(String rewardName, int rewardCount) {
        this.rewardName = rewardName;
        this.rewardCount = rewardCount;
    }
}
