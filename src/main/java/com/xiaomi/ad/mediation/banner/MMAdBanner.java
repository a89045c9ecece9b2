/*
 * Loads and shows a banner ad for one tag id through AdRepository, acting as that repository's
 * listener for the load result. loadAndShow records the caller's listener and a fresh trigger id
 * before the request. onAdLoaded then keeps the object it is given, which destroy and trackView
 * forward to, and onAdLoadError hands errors to the stored listener.
 */
package com.xiaomi.ad.mediation.banner;

import android.content.Context;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.loader.AdRepository;
import com.xiaomi.ad.mediation.internal.loader.loadandshow.AdLoadAndShowInteractionListener;

import xiaomi.c.a.a.f;
import xiaomi.c.a.a.j.b;

public class MMAdBanner extends b implements AdRepository.AdLoadAndShowRepositoryListener {
    public static final String TAG = "MMAdBanner";
    /**
     * Null until onAdLoaded runs; until then destroy and trackView do nothing.
     */
    public f mMMAdLoadAndShowAdapter;
    public BannerAdInteractionListener mAdInteractionListener;

    public interface BannerAdInteractionListener extends AdLoadAndShowInteractionListener {
        void onAdLoad();
    }

    public MMAdBanner(Context context, String tagId) {
        super(context, tagId);
    }

    public void destroy() {
        if (mMMAdLoadAndShowAdapter != null) {
            mMMAdLoadAndShowAdapter.destroy();
        }
    }

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener adInteractionListener) {
        MLog.d(TAG, "Start to load ad");
        // Stored before the request so that a load error reported back through onAdLoadError can
        // reach this listener. Each later call replaces it.
        mAdInteractionListener = adInteractionListener;
        mTriggerId = generateTriggerId();
        AdRepository.getInstance().loadAndShowAds(mContext, mTagId, "AD_TYPE_BANNER", mTriggerId, config, this, adInteractionListener);
    }

    @Override
    public void onAdLoadError(MMAdError mmAdError) {
        if (mAdInteractionListener != null) {
            mAdInteractionListener.onError(mmAdError);
        }
    }

    @Override
    public void onAdLoaded(f adapter) {
        mMMAdLoadAndShowAdapter = adapter;
    }

    public void trackView() {
        if (mMMAdLoadAndShowAdapter != null) {
            mMMAdLoadAndShowAdapter.trackView();
        }
    }
}
