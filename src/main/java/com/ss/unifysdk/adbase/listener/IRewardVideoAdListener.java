/*
 * Load result of a reward video: either the ready ad, whose playback events go to its own
 * InteractionCallback, or an error code with a message.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface IRewardVideoAdListener {

    /**
     * The ad is ready; nothing is shown until its show() is called.
     */
    void onRewardVideoAdLoad(ZjRewardVideoAd ad);

    void onError(int code, String msg);
}
