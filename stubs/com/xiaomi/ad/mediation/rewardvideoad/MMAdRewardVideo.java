/*
 * Stand-in for the Xiaomi ad SDK: the reward video loader. It answers at once: an MMAdError for an
 * empty tag id or, when the image size has a non-positive side, "no fill"; otherwise one ad.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import xiaomi.c.a.a.j.b;

public class MMAdRewardVideo extends b {

    public interface RewardVideoAdListener {

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }

    public MMAdRewardVideo(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MLog.d("MMAdRewardVideo", "reward " + config.rewardName + " x" + config.rewardCount
                + " userId=" + config.userId + " orientation=" + config.videoOrientation);
        MMAdError error = checkLoad(config);
        if (error != null) {
            listener.onRewardVideoAdLoadError(error);
            return;
        }
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd(mTagId, new MMAdReward(config.rewardName, config.rewardCount)));
    }
}
