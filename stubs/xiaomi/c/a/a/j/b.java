/*
 * Stand-in for the Xiaomi ad SDK: the base of every ad loader. It holds the context, the tag
 * (slot) id and the trigger id of the current load, and the stand-in's answer rules.
 */
package xiaomi.c.a.a.j;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.UUID;

public class b {

    protected Context mContext;
    protected String mTagId;
    protected String mTriggerId;

    public b(Context context, String tagId) {
        mContext = context;
        mTagId = tagId;
    }

    public void onCreate() {
        MLog.d(getClass().getSimpleName(), "onCreate tagId=" + mTagId);
    }

    /**
     * A new id for each load.
     */
    public String generateTriggerId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Logs a load and gives the stand-in's answer to it: an MMAdError for an empty tag id, "no
     * fill" when a side of the expected image size is not positive, null when an ad is delivered.
     */
    protected MMAdError checkLoad(MMAdConfig config) {
        mTriggerId = generateTriggerId();
        MLog.d(getClass().getSimpleName(), "load tagId=" + mTagId + " triggerId=" + mTriggerId
                + " image=" + config.imageWidth + "x" + config.imageHeight);
        if (TextUtils.isEmpty(mTagId)) {
            return new MMAdError(MMAdError.ERROR_EMPTY_TAG_ID, "tag id is empty");
        }
        if (config.imageWidth <= 0 || config.imageHeight <= 0) {
            return new MMAdError(MMAdError.ERROR_NO_FILL, "no fill");
        }
        return null;
    }
}
