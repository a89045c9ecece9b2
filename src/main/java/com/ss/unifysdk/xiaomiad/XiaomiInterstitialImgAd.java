/*
 * Wraps one loaded Xiaomi image interstitial as a ZjInterstitialAd. show runs the SDK's show call
 * on the main thread through MiAdExecutor and relays show, click, dismiss and render-failure
 * events to the stored InteractionCallback, mapping dismiss to onAdClose and render failure to
 * onVideoPlayError; destroy forwards to the SDK ad's onDestroy.
 */
package com.ss.unifysdk.xiaomiad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;

public class XiaomiInterstitialImgAd implements ZjInterstitialAd {

    private MMInterstitialAd mmInterstitialAd;

    /**
     * Read when each event fires, not when show is called, so the callback may be set before or
     * after show; while it is null, events are dropped.
     */
    private InteractionCallback callback;

    public XiaomiInterstitialImgAd(MMInterstitialAd mmInterstitialAd){
        this.mmInterstitialAd = mmInterstitialAd;
    }

    @Override
    public void show(final Activity activity) {
        MiAdExecutor.getInstance().run(new Runnable() {
            @Override
            public void run() {
                mmInterstitialAd.show(new MMInterstitialAd.AdInsertActionListener() {
                    @Override
                    public void onAdShow() {
                        if (callback!=null){
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback!=null){
                            callback.onAdClick();
                        }
                    }

                    @Override
                    public void onAdDismissed() {
                        if (callback!=null){
                            callback.onAdClose();
                        }
                    }

                    @Override
                    public void onAdRenderFail(int code, String msg) {
                        if (callback!=null){
                            callback.onVideoPlayError(code,msg);
                        }
                    }
                });
            }
        });

    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback=callback;
    }

    @Override
    public void destroy() {
        mmInterstitialAd.onDestroy();
    }

}
