/*
 * Stand-in for the Xiaomi ad SDK: a loaded banner. Showing it reports shown; destroy() is logged.
 */
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.common.util.MLog;

public class MMBannerAd {

    private static final String TAG = "MMBannerAd";

    private final String tagId;

    public interface AdBannerActionListener {

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    public MMBannerAd(String tagId) {
        this.tagId = tagId;
    }

    public void show(AdBannerActionListener listener) {
        MLog.d(TAG, "show tagId=" + tagId);
        listener.onAdShow();
    }

    public void destroy() {
        MLog.d(TAG, "destroy tagId=" + tagId);
    }
}
