/*
 * Wraps one loaded Xiaomi full-screen video interstitial as a ZjInterstitialAd. show calls the
 * SDK's showAd with the given activity on the main thread through MiAdExecutor, while
 * setInteractionCallback installs a listener directly on the wrapped ad that relays show, click,
 * video complete, close, skip and render-failure events. Unlike the image wrapper, no callback is
 * stored in this object; the relay is bound to the SDK ad at the moment setInteractionCallback is
 * called.
 */
package com.ss.unifysdk.xiaomiad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class XiaomiInterstitialVideoAd implements ZjInterstitialAd {

    private MMFullScreenInterstitialAd mmFullScreenInterstitialAd;

    public XiaomiInterstitialVideoAd(MMFullScreenInterstitialAd mmFullScreenInterstitialAd){
        this.mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
    }

    @Override
    public void show(final Activity activity) {
        MiAdExecutor.getInstance().run(new Runnable() {
            @Override
            public void run() {
                mmFullScreenInterstitialAd.showAd(activity);
            }
        });

    }

    @Override
    public void setInteractionCallback(final InteractionCallback callback) {
        mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                callback.onAdShow();
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                callback.onAdClick();
            }


            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                callback.onVideoPlayComplete();
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                callback.onAdClose();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                callback.onVideoPlaySkip();
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                callback.onVideoPlayError(code,msg);
            }
        });
    }

    @Override
    public void destroy() {
        // Forwards to the SDK ad's onDestroy; nothing else is released here.
        mmFullScreenInterstitialAd.onDestroy();
    }

}
