package com.ss.unifysdk.xiaomiad;

import com.ss.unifysdk.adbase.mediation.ZjSplashAd;

/**
 * Splash handle returned by XiaomiAdImpl.loadSplash. The Xiaomi splash shows itself into the
 * container it was given, so the handle has nothing to do.
 */
public class XiaomiSplashAd implements ZjSplashAd {
}
