/*
 * Stand-in for the Xiaomi ad SDK: the image interstitial loader. It answers at once: an MMAdError
 * for an empty tag id, an empty list when the image size has a non-positive side (no fill),
 * otherwise a list of one ad.
 */
package com.xiaomi.ad.mediation.interstitialad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

import xiaomi.c.a.a.j.b;

public class MMAdInterstitial extends b {

    public interface InsertAdListener {

        void onInsertAdLoaded(List<MMInterstitialAd> ads);

        void onInsertAdLoadError(MMAdError error);
    }

    public MMAdInterstitial(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, InsertAdListener listener) {
        MMAdError error = checkLoad(config);
        List<MMInterstitialAd> ads = new ArrayList<>();
        if (error == null) {
            ads.add(new MMInterstitialAd(mTagId));
        } else if (error.errorCode != MMAdError.ERROR_NO_FILL) {
            listener.onInsertAdLoadError(error);
            return;
        }
        listener.onInsertAdLoaded(ads);
    }
}
