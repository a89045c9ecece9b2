/*
 * Stand-in for the Xiaomi ad SDK: the adapter of an ad that was loaded and shown in one request
 * (AdRepository.loadAndShowAds). It only logs what is asked of it.
 */
package xiaomi.c.a.a;

import com.xiaomi.ad.common.util.MLog;

public class f {

    private static final String TAG = "MMAdLoadAndShowAdapter";

    private final String tagId;

    public f(String tagId) {
        this.tagId = tagId;
    }

    public void destroy() {
        MLog.d(TAG, "destroy tagId=" + tagId);
    }

    public void trackView() {
        MLog.d(TAG, "trackView tagId=" + tagId);
    }
}
