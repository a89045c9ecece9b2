/*
 * Contract that each ad network implementation fulfils. ZjAdApi holds one instance, calls init
 * once with the Application, and then forwards load requests to it. Every load reports its result
 * or failure through the listener passed in; only the splash call also returns a handle directly.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;

import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjNativeAdParams;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.listener.IBannerAdListener;
import com.ss.unifysdk.adbase.listener.IInterstitialListener;
import com.ss.unifysdk.adbase.listener.INativeAdListener;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.listener.ISplashAdListener;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;
import com.ss.unifysdk.common.SSKeep;

/**
 * One ad network behind ZjAdApi. init runs before any load; each load answers through its listener.
 */
@SSKeep
public interface IAdApi {

    /**
     * The listener offers only onSuccess, so callers can learn that the network is ready but get
     * no failure signal through this interface.
     */
    void init(Application application, IAdSdkInitListener listener);

    /**
     * Returns the splash handle at once; its events arrive through the listener.
     */
    ZjSplashAd loadSplash(ZjSplashAdParams splashParams, ISplashAdListener listener);

    void loadRewardVideo(ZjRewardAdParams rewardParams, IRewardVideoAdListener listener);

    void loadNative(ZjNativeAdParams nativeParams, INativeAdListener listener);

    void loadInterstitial(ZjInterstitialAdParams interstitialParams, IInterstitialListener listener);

    void loadBanner(ZjBannerAdParams bannerParams, IBannerAdListener listener);
}
