/*
 * Stand-in for the Xiaomi ad SDK: a loaded image interstitial. Showing it reports shown, then
 * dismissed (the player closed it).
 */
package com.xiaomi.ad.mediation.interstitialad;

import com.xiaomi.ad.common.util.MLog;

public class MMInterstitialAd {

    private static final String TAG = "MMInterstitialAd";

    private final String tagId;

    public interface AdInsertActionListener {

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    public MMInterstitialAd(String tagId) {
        this.tagId = tagId;
    }

    public void show(AdInsertActionListener listener) {
        MLog.d(TAG, "show tagId=" + tagId);
        listener.onAdShow();
        listener.onAdDismissed();
    }

    public void onDestroy() {
        MLog.d(TAG, "onDestroy tagId=" + tagId);
    }
}
