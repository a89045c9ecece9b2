/*
 * Stand-in for the Xiaomi ad SDK: its init. It logs what it is given and answers onSuccess at once.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {

    private static final String TAG = "MiMoNewSdk";

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        MLog.d(TAG, "init appId=" + appId + " appName=" + appName
                + " debug=" + config.debug + " staging=" + config.staging);
        listener.onSuccess();
    }
}
