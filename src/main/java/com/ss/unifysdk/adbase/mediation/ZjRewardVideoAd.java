/*
 * Handle to a loaded reward video. Callers register an InteractionCallback, show the video on an
 * activity, and destroy it afterwards. Playback, landing-page and reward events all arrive through
 * that callback.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

import com.ss.unifysdk.common.SSKeep;

/**
 * A loaded reward video. It is shown once.
 */
@SSKeep
public interface ZjRewardVideoAd {

    void show(Activity activity);

    /**
     * Set it before show() so that the first events reach it.
     */
    void setInteractionCallback(InteractionCallback callback);

    /**
     * Sets whether a download bar is shown with the video.
     */
    void setShowDownLoadBar(boolean show);

    /**
     * The Oppo reward scene of this ad, -1 where the network has none.
     */
    int getOppoRewardScene();

    void destroy();

    /**
     * onReward is a separate event from completion, skip and close, so reward granting belongs
     * there.
     */
    @SSKeep
    interface InteractionCallback {

        void onAdShow();

        void onAdClick(long clickTimestamp);

        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlaySkip();

        void onVideoPlayClose(long closeTimestamp);

        void onVideoPlayError(int code, String message);

        /**
         * The player has earned the reward.
         */
        void onReward();

        void onLandingPageOpen();

        void onLandingPageClose();
    }
}
