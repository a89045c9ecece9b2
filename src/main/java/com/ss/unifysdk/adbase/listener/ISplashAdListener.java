package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.common.SSKeep;

/**
 * Splash events for show, click, skip and dismissal, plus an error code with a message.
 */
@SSKeep
public interface ISplashAdListener {

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdDismissed();

    void onError(int code, String msg);
}
