/*
 * Handle to a loaded interstitial. Set the callback, call show with an activity, then call destroy
 * when done. Events after loading flow only through InteractionCallback.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

import com.ss.unifysdk.common.SSKeep;

/**
 * A loaded interstitial (image or video).
 */
@SSKeep
public interface ZjInterstitialAd {

    void show(Activity activity);

    /**
     * Set it before show() so that the first events reach it.
     */
    void setInteractionCallback(InteractionCallback callback);

    /**
     * Releases the ad; call it once the ad is closed or no longer needed.
     */
    void destroy();

    @SSKeep
    interface InteractionCallback {

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onVideoPlayComplete();

        void onVideoPlaySkip();

        /**
         * The video could not play, or the ad could not be drawn.
         */
        void onVideoPlayError(int code, String msg);
    }
}
