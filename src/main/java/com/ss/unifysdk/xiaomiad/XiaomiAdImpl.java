/*
 * Adapts the Xiaomi mediation ad SDK to the IAdApi contract: init builds a MiConfig from the
 * Application and starts the SDK, and each load method maps the shared ad parameters onto an
 * MMAdConfig, resolves the slot id through that MiConfig and forwards the SDK's callbacks to the
 * caller's listener. When MiTestCenter is enabled, fixed test ids replace the app id and every
 * slot id, and logging and the staging host are turned on. Loaded ads are wrapped in
 * XiaomiRewardVideoAd, XiaomiInterstitialImgAd, XiaomiInterstitialVideoAd or an inline ZjBannerAd.
 * init must run before any load, because the loads read miConfig.
 */
package com.ss.unifysdk.xiaomiad;

import android.app.Application;

import com.ss.unifysdk.adbase.IAdApi;
import com.ss.unifysdk.adbase.IAdSdkInitListener;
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
import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;
import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.xiaomiad.mitest.MiTestCenter;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.interstitialad.MMAdInterstitial;
import com.xiaomi.ad.mediation.interstitialad.MMInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import java.lang.reflect.Field;
import java.util.List;

@SSKeep
public class XiaomiAdImpl implements IAdApi {

    /**
     * Null until init runs; every load method dereferences it to resolve slot ids, so a load
     * before init throws a NullPointerException.
     */
    private MiConfig miConfig;

    public XiaomiAdImpl(){

    }

    @Override
    public void init(Application application, final IAdSdkInitListener listener) {
        miConfig=new MiConfig(application);
        // Test mode overrides the app id and forces both SDK logging and the staging host; the
        // later log switch can only add logging, never turn it off.
        if (MiTestCenter.inst().isEnable()){
            LogUtil.d("小米测试环境开启,将会用测试的id参数来测试广告");
            miConfig.showLog=true;
            miConfig.useTestHost=true;
            miConfig.appId=MiTestCenter.MI_TEST_APPID;
        }
        // Outside test mode this only enables logging; the app id and host setting stay as
        // MiConfig set them.
        if (MiTestCenter.inst().isLogEnable()){
            LogUtil.d("小米正式环境开启日志");
            miConfig.showLog=true;
        }
        //初始化小米SDK
        MiMoNewSdk.init(application, miConfig.appId, miConfig.appName, new MIMOAdSdkConfig.Builder()
                .setDebug(miConfig.showLog)
                .setStaging(miConfig.useTestHost)
                .build(), new IMediationConfigInitListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("小米广告sdk初始化成功");
                listener.onSuccess();
            }

            @Override
            public void onFailed(int code) {
                // The caller hears nothing, so the ads stay not ready; the code is logged.
                LogUtil.d("小米广告sdk初始化失败: " + code);
            }
        });
    }



    @Override
    public ZjSplashAd loadSplash(ZjSplashAdParams splashParams, final ISplashAdListener listener) {
        // The caller's code id goes through MiConfig's channel mapping first; in test mode that
        // result is discarded for the fixed splash test id.
        String codeId=miConfig.getChannelSlot(splashParams.codeId);
        if (MiTestCenter.inst().isEnable()){
            codeId=MiTestCenter.MI_TEST_SPLASH_VER;
            LogUtil.d("小米测试环境开启,闪屏广告将会被替换成: "+codeId);
        }
        // Unlike reward video and interstitials, splash is built on the caller's context itself
        // rather than its application context, and the same context is set as the splash activity.
        MMAdSplash mmAdSplash=new MMAdSplash(splashParams.context,codeId);
        mmAdSplash.onCreate();
        MMAdConfig mmAdConfig=new MMAdConfig();
        mmAdConfig.supportDeeplink=splashParams.supDeekLink;
        mmAdConfig.imageHeight=splashParams.expectedImageSize.height;
        mmAdConfig.imageWidth=splashParams.expectedImageSize.width;
        mmAdConfig.splashAdTimeOut=splashParams.timeout;
        mmAdConfig.setSplashActivity(splashParams.context);
        mmAdConfig.setSplashContainer(splashParams.splashContainer);
        mmAdConfig.sloganColor= splashParams.xiaoMiSloganColor;
        // This listener only relays skip, error, show, click and dismiss, converting each
        // MMAdError into its code and message.
        mmAdSplash.load(mmAdConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                listener.onAdSkip();
            }

            @Override
            public void onError(MMAdError mmAdError) {
                listener.onError(mmAdError.errorCode,mmAdError.errorMessage);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
            }
        });
        // The returned object is constructed with no arguments, so nothing from this load is
        // passed to it.
        return new XiaomiSplashAd();
    }

    @Override
    public void loadRewardVideo(ZjRewardAdParams rewardParams, final IRewardVideoAdListener listener) {
        MMAdConfig mmAdConfig=new MMAdConfig();
        mmAdConfig.supportDeeplink=rewardParams.supDeekLink;
        mmAdConfig.imageHeight=rewardParams.expectedImageSize.height;
        mmAdConfig.imageWidth=rewardParams.expectedImageSize.width;
        mmAdConfig.viewHeight=rewardParams.expectedImageSize.height;
        mmAdConfig.viewWidth=rewardParams.expectedImageSize.width;
        mmAdConfig.rewardCount=rewardParams.rewardAmount;
        mmAdConfig.rewardName=rewardParams.rewardName;
        mmAdConfig.userId=rewardParams.userId;
        mmAdConfig.setRewardVideoActivity(rewardParams.context);
        // Orientation drives both the SDK's video orientation and, in test mode, the choice
        // between the horizontal and vertical test ids.
        mmAdConfig.videoOrientation=rewardParams.isHorizontal()? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL:MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        String codeId=miConfig.getChannelSlot(rewardParams.codeId);
        if (MiTestCenter.inst().isEnable()){
            if(rewardParams.isHorizontal()){
                //横版激励视频
                codeId=MiTestCenter.MI_TEST_REWARD_HOR;
            }else {
                //竖版激励视频
                codeId=MiTestCenter.MI_TEST_REWARD_VER;
            }
            LogUtil.d("小米测试环境开启,激励视频将会被替换成: "+codeId);
        }
        // The ad object gets the application context while the activity goes only into the config;
        // the loaded MMRewardVideoAd is wrapped before it reaches the listener.
        MMAdRewardVideo mmAdRewardVideo=new MMAdRewardVideo(rewardParams.context.getApplicationContext(),codeId);
        mmAdRewardVideo.onCreate();
        mmAdRewardVideo.load(mmAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                listener.onRewardVideoAdLoad(new XiaomiRewardVideoAd(mmRewardVideoAd));
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                listener.onError(mmAdError.errorCode,mmAdError.errorMessage);
            }
        });
    }

    /**
     * Native ads are not handled by this adapter: the listener is never called, so a caller
     * waiting on it gets neither a result nor an error.
     */
    @Override
    public void loadNative(ZjNativeAdParams nativeParams, INativeAdListener listener) {

    }

    /**
     * Chooses between the full-screen video interstitial and the image interstitial from a public
     * boolean field named isXiaoMiShowAsVideo on the params' runtime class, read by reflection.
     */
    @Override
    public void loadInterstitial(ZjInterstitialAdParams interstitialParams, final IInterstitialListener listener) {
        boolean isShowVideo=false;
        try {
            // getField finds only public fields, including inherited ones; if the field is
            // missing, not public or not a boolean, the Throwable is swallowed and isShowVideo
            // stays false, so the image interstitial loads.
            Field field= interstitialParams.getClass().getField("isXiaoMiShowAsVideo");
            isShowVideo=field.getBoolean(interstitialParams);
        }catch (Throwable t){}
        LogUtil.d("小米插屏广告展示样式: 插屏视频 = "+isShowVideo);
        if (isShowVideo){
            loadInterstitialVideo(interstitialParams, listener);
        }else {
            loadInterstitialImg(interstitialParams, listener);
        }

    }

    /**
     * Loads a standard interstitial; the config mirrors the expected image size into the view
     * size, and test mode swaps in the horizontal or vertical interstitial test id.
     */
    private void loadInterstitialImg(ZjInterstitialAdParams interstitialParams, final IInterstitialListener listener){
        MMAdConfig mmAdConfig=new MMAdConfig();
        mmAdConfig.supportDeeplink=interstitialParams.supDeekLink;
        mmAdConfig.imageHeight=interstitialParams.expectedImageSize.height;
        mmAdConfig.imageWidth=interstitialParams.expectedImageSize.width;
        mmAdConfig.viewWidth=interstitialParams.expectedImageSize.width;
        mmAdConfig.viewHeight=interstitialParams.expectedImageSize.height;
        mmAdConfig.setInsertActivity(interstitialParams.context);
        mmAdConfig.videoOrientation=interstitialParams.isHorizontal()? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL:MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        String codeId=miConfig.getChannelSlot(interstitialParams.codeId);
        if (MiTestCenter.inst().isEnable()){
            if(interstitialParams.isHorizontal()){
                //横版插屏
                codeId=MiTestCenter.MI_TEST_INTERSTITIAL_HOR;
            }else {
                //竖版插屏
                codeId=MiTestCenter.MI_TEST_INTERSTITIAL_VER;
            }
            LogUtil.d("小米测试环境开启,插屏视频将会被替换成: "+codeId);
        }
        MMAdInterstitial mmAdInterstitial=new MMAdInterstitial(interstitialParams.context.getApplicationContext(), codeId);
        mmAdInterstitial.onCreate();
        mmAdInterstitial.load(mmAdConfig, new MMAdInterstitial.InsertAdListener() {
            @Override
            public void onInsertAdLoaded(List<MMInterstitialAd> list) {
                // Only the first ad in the list is used; a null or empty list is reported as error
                // -100, so the listener hears a result on both branches.
                if (list!=null && list.size()>0){
                    listener.onInterstitialAdLoad(new XiaomiInterstitialImgAd(list.get(0)));
                }else{
                    listener.onError(-100,"load ad count = 0");
                }
            }
            @Override
            public void onInsertAdLoadError(MMAdError mmAdError) {
                listener.onError(mmAdError.errorCode,mmAdError.errorMessage);
            }
        });
    }

    /**
     * Loads a full-screen video interstitial with the same config as the image path but a
     * different SDK class and the video test ids; the loaded ad is wrapped in
     * XiaomiInterstitialVideoAd.
     */
    private void loadInterstitialVideo(ZjInterstitialAdParams interstitialParams, final IInterstitialListener listener) {
        MMAdConfig mmAdConfig=new MMAdConfig();
        mmAdConfig.supportDeeplink=interstitialParams.supDeekLink;
        mmAdConfig.imageHeight=interstitialParams.expectedImageSize.height;
        mmAdConfig.imageWidth=interstitialParams.expectedImageSize.width;
        mmAdConfig.viewWidth=interstitialParams.expectedImageSize.width;
        mmAdConfig.viewHeight=interstitialParams.expectedImageSize.height;
        mmAdConfig.setInsertActivity(interstitialParams.context);
        mmAdConfig.videoOrientation=interstitialParams.isHorizontal()? MMAdConfig.Orientation.ORIENTATION_HORIZONTAL:MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        String codeId=miConfig.getChannelSlot(interstitialParams.codeId);
        if (MiTestCenter.inst().isEnable()){
            if(interstitialParams.isHorizontal()){
                //横版插屏视频
                codeId=MiTestCenter.MI_TEST_INTERSTITIAL_VIDEO_HOR;
            }else {
                //竖版插屏视频
                codeId=MiTestCenter.MI_TEST_INTERSTITIAL_VIDEO_VER;
            }
            LogUtil.d("小米测试环境开启,插屏视频将会被替换成: "+codeId);
        }
        // Created on the application context, with the activity passed only through
        // setInsertActivity in the config.
        MMAdFullScreenInterstitial mmAdFullScreenInterstitial=new MMAdFullScreenInterstitial(interstitialParams.context.getApplicationContext(), codeId);
        mmAdFullScreenInterstitial.onCreate();
        mmAdFullScreenInterstitial.load(mmAdConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                listener.onInterstitialAdLoad(new XiaomiInterstitialVideoAd(mmFullScreenInterstitialAd));
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                listener.onError(mmAdError.errorCode,mmAdError.errorMessage);
            }
        });
    }

    @Override
    public void loadBanner(ZjBannerAdParams bannerParams, final IBannerAdListener listener) {
        String codeId=miConfig.getChannelSlot(bannerParams.codeId);
        if (MiTestCenter.inst().isEnable()){
            codeId=MiTestCenter.MI_TEST_BANNER;
            LogUtil.d("小米测试环境开启,插屏视频将会被替换成: "+codeId);
        }
        MMAdBanner mmAdBanner=new MMAdBanner(bannerParams.context,codeId);
        mmAdBanner.onCreate();
        MMAdConfig mmAdConfig=new MMAdConfig();
        mmAdConfig.supportDeeplink=bannerParams.supDeekLink;
        mmAdConfig.imageWidth=bannerParams.expectedImageSize.width;
        mmAdConfig.imageHeight=bannerParams.expectedImageSize.height;
        // The view size is fixed at 640 by 90 whatever the caller asks for; only the image size
        // comes from expectedImageSize.
        mmAdConfig.viewWidth=640;
        mmAdConfig.viewHeight=90;
        mmAdConfig.setBannerContainer(bannerParams.bannerContainer);
        mmAdConfig.setBannerActivity(bannerParams.context);
        mmAdBanner.load(mmAdConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                if (list!=null && list.size()>0){
                    // Only the first banner is used; the caller receives a ZjBannerAd whose
                    // destroy forwards to it before show is called, so the handle exists even if
                    // rendering later fails.
                    final MMBannerAd ad= list.get(0);
                    listener.onAdLoad(new ZjBannerAd() {
                        @Override
                        public void destroy() {
                            ad.destroy();
                        }
                    });
                    // Shown immediately on load, with no separate show step for the caller; a
                    // render failure reaches the same onError as a load failure, and an empty list
                    // yields -100.
                    ad.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {
                            listener.onAdShow();
                        }

                        @Override
                        public void onAdClicked() {
                            listener.onAdClick();
                        }

                        @Override
                        public void onAdDismissed() {
                            listener.onAdDismissed();
                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            listener.onError(code,msg);
                        }
                    });
                }else {
                    listener.onError(-100,"load ad count = 0");
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                listener.onError(mmAdError.errorCode,mmAdError.errorMessage);
            }
        });
    }
}
