/*
 * Stand-in for the Xiaomi ad SDK: what an ad loaded and shown in one request reports.
 */
package com.xiaomi.ad.mediation.internal.loader.loadandshow;

import com.xiaomi.ad.mediation.MMAdError;

public interface AdLoadAndShowInteractionListener {

    void onAdShow();

    void onError(MMAdError error);
}
