/*
 * Load result of an interstitial: either the ready ad, whose later events go to its own
 * InteractionCallback, or an error code with a message.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface IInterstitialListener {

    /**
     * The ad is ready; nothing is shown until its show() is called.
     */
    void onInterstitialAdLoad(ZjInterstitialAd ad);

    void onError(int code, String msg);
}
