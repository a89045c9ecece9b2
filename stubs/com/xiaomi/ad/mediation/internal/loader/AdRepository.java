/*
 * Stand-in for the Xiaomi ad SDK: loads an ad and shows it in one request, answering at once.
 * An empty tag id answers an MMAdError; otherwise the repository listener gets the ad's adapter and
 * then the interaction listener onAdShow.
 */
package com.xiaomi.ad.mediation.internal.loader;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.loader.loadandshow.AdLoadAndShowInteractionListener;

import xiaomi.c.a.a.f;

public class AdRepository {

    private static final String TAG = "AdRepository";

    private static final AdRepository sInstance = new AdRepository();

    public interface AdLoadAndShowRepositoryListener {

        void onAdLoaded(f adapter);

        void onAdLoadError(MMAdError error);
    }

    public static AdRepository getInstance() {
        return sInstance;
    }

    public void loadAndShowAds(Context context, String tagId, String adType, String triggerId, MMAdConfig config,
                               AdLoadAndShowRepositoryListener repositoryListener,
                               AdLoadAndShowInteractionListener interactionListener) {
        MLog.d(TAG, "loadAndShowAds tagId=" + tagId + " adType=" + adType + " triggerId=" + triggerId);
        if (TextUtils.isEmpty(tagId)) {
            repositoryListener.onAdLoadError(new MMAdError(MMAdError.ERROR_EMPTY_TAG_ID, "tag id is empty"));
            return;
        }
        repositoryListener.onAdLoaded(new f(tagId));
        interactionListener.onAdShow();
    }
}
