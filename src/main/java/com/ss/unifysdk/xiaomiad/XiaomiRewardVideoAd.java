/*
 * Adapts a Xiaomi mediation reward video ad to the ZjRewardVideoAd interface. The constructor
 * stores the wrapped MMRewardVideoAd. show passes the showAd call through MiAdExecutor.
 * setInteractionCallback turns each Xiaomi listener event into the matching InteractionCallback
 * call. The download bar setting, the scene query and destroy leave the wrapped ad untouched.
 */
package com.ss.unifysdk.xiaomiad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class XiaomiRewardVideoAd implements ZjRewardVideoAd {

    private MMRewardVideoAd mmRewardVideoAd;

    public XiaomiRewardVideoAd(MMRewardVideoAd mmRewardVideoAd) {
        this.mmRewardVideoAd = mmRewardVideoAd;
    }

    @Override
    public void setShowDownLoadBar(boolean show) {
    }

    @Override
    public int getOppoRewardScene() {
        // A fixed -1 for every ad of this type.
        return -1;
    }

    @Override
    public void show(final Activity activity) {
        // showAd is wrapped in a Runnable and handed to MiAdExecutor rather than called directly
        // here, so the activity is captured as final for that later call.
        MiAdExecutor.getInstance().run(new Runnable() {
            @Override
            public void run() {
                mmRewardVideoAd.showAd(activity);
            }
        });
    }

    @Override
    public void setInteractionCallback(final InteractionCallback callback) {
        // A null callback sets no listener at all, and any listener the wrapped ad already has is
        // not cleared.
        if (callback != null) {
            mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                    callback.onAdShow();
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                    // Click and close times come from System.currentTimeMillis when the event is
                    // forwarded, since these Xiaomi events carry only the ad.
                    callback.onAdClick(System.currentTimeMillis());
                }

                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                    // Every Xiaomi onAdError is reported as a playback error, using its errorCode
                    // and errorMessage fields.
                    callback.onVideoPlayError(mmAdError.errorCode, mmAdError.errorMessage);
                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                    callback.onVideoPlayComplete();
                }

                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                    callback.onVideoPlayClose(System.currentTimeMillis());
                }

                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    callback.onReward();
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                    callback.onVideoPlaySkip();
                }
            });
        }
    }

    @Override
    public void destroy() {
    }
}
