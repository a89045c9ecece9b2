package com.ss.unifysdk.adbase.mediation;

import com.ss.unifysdk.common.SSKeep;

/**
 * Handle of a splash request; the splash shows itself and reports through ISplashAdListener.
 */
@SSKeep
public interface ZjSplashAd {
}
