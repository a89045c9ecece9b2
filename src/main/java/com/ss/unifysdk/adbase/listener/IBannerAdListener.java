/*
 * Banner events: onAdLoad hands over the handle that can destroy the banner, and the other methods
 * report show, click, dismissal or an error.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface IBannerAdListener {

    /**
     * Comes before the banner is shown; the handle can already destroy it.
     */
    void onAdLoad(ZjBannerAd ad);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onError(int code, String msg);
}
