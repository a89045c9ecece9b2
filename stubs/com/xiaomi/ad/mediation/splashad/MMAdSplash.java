/*
 * Stand-in for the Xiaomi ad SDK: the splash loader. It answers at once: an MMAdError for an empty
 * tag id or, when the image size has a non-positive side, "no fill"; otherwise the splash is shown
 * at once and the player lets it run out: shown, then dismissed.
 */
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import xiaomi.c.a.a.j.b;

public class MMAdSplash extends b {

    private static final String TAG = "MMAdSplash";

    public interface SplashAdInteractionListener {

        void onAdShow();

        void onAdClicked();

        void onAdSkip();

        void onAdDismissed();

        void onError(MMAdError error);
    }

    public MMAdSplash(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MLog.d(TAG, "timeout=" + config.splashAdTimeOut + "ms");
        MMAdError error = checkLoad(config);
        if (error != null) {
            listener.onError(error);
            return;
        }
        MLog.d(TAG, "show tagId=" + mTagId);
        listener.onAdShow();
        listener.onAdDismissed();
    }
}
