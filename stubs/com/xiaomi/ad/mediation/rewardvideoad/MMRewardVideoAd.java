/*
 * Stand-in for the Xiaomi ad SDK: a loaded reward video. Showing it reports what a fully watched
 * video reports to the listener set on it: shown, video complete, reward, closed.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {

    private static final String TAG = "MMRewardVideoAd";

    private final String tagId;
    private final MMAdReward reward;
    private RewardVideoAdInteractionListener listener;

    public interface RewardVideoAdInteractionListener {

        void onAdShown(MMRewardVideoAd ad);

        void onAdClicked(MMRewardVideoAd ad);

        void onAdError(MMRewardVideoAd ad, MMAdError error);

        void onAdVideoComplete(MMRewardVideoAd ad);

        void onAdClosed(MMRewardVideoAd ad);

        void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

        void onAdVideoSkipped(MMRewardVideoAd ad);
    }

    public MMRewardVideoAd(String tagId, MMAdReward reward) {
        this.tagId = tagId;
        this.reward = reward;
    }

    public void setInteractionListener(RewardVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        MLog.d(TAG, "showAd tagId=" + tagId + " on " + activity);
        if (listener == null) {
            return;
        }
        listener.onAdShown(this);
        listener.onAdVideoComplete(this);
        MLog.d(TAG, "reward " + reward.rewardName + " x" + reward.rewardCount);
        listener.onAdReward(this, reward);
        listener.onAdClosed(this);
    }
}
