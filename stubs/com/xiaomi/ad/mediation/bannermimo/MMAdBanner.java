/*
 * Stand-in for the Xiaomi ad SDK: the banner loader. It answers at once: an MMAdError for an empty
 * tag id, an empty list when the image size has a non-positive side (no fill), otherwise a list of
 * one banner.
 */
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

import xiaomi.c.a.a.j.b;

public class MMAdBanner extends b {

    public interface BannerAdListener {

        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }

    public MMAdBanner(Context context, String tagId) {
        super(context, tagId);
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError error = checkLoad(config);
        List<MMBannerAd> ads = new ArrayList<>();
        if (error == null) {
            ads.add(new MMBannerAd(mTagId));
        } else if (error.errorCode != MMAdError.ERROR_NO_FILL) {
            listener.onBannerAdLoadError(error);
            return;
        }
        listener.onBannerAdLoaded(ads);
    }
}
