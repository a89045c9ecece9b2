/*
 * Exercises the Xiaomi ad adapter both through ZjAdApi, which the game start initialised, and
 * through fresh XiaomiAdImpl instances built by ads(). The test class is itself every listener and
 * interaction callback, and each event appends a word to ev. Load callbacks immediately register
 * this as the interaction callback and show the ad, so a single load call records the whole show
 * sequence. After each test the static MiTestCenter instance is nulled, so the next init builds it
 * again under the current log settings.
 */
package com.ss.unifysdk.xiaomiad;

import static org.junit.Assert.*;

import android.app.Activity;
import android.util.Log;

import com.ss.unifysdk.adbase.IAdSdkInitListener;
import com.ss.unifysdk.adbase.ZjAdApi;
import com.ss.unifysdk.adbase.bean.*;
import com.ss.unifysdk.adbase.listener.*;
import com.ss.unifysdk.adbase.mediation.*;
import com.ss.unifysdk.xiaomiad.mitest.MiTestCenter;

import org.cocos2dx.javascript.GameTestBase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Xiaomi ads through ZjAdApi and XiaomiAdImpl; this class hears every listener and callback. */
public class XiaomiAdImplTest extends GameTestBase implements IAdSdkInitListener, IRewardVideoAdListener,
        IInterstitialListener, IBannerAdListener, ISplashAdListener,
        ZjRewardVideoAd.InteractionCallback, ZjInterstitialAd.InteractionCallback {

    private static final String CENTER = MiTestCenter.class.getName();
    private final List<String> ev = new ArrayList<>();
    private Activity act;
    private ZjBannerAd banner;

    @Before
    public void start() {
        act = startGame();
    }

    @After
    public void clearTestCenter() throws Exception {
        setStatic(CENTER, "sTestCenter", null);
    }

    @Test
    public void rewardVideoFromTheStartIsWatchedAndUnmappedCodeIdFails() {
        assertTrue(ZjAdApi.getInstance().isInitSuccess());
        ZjAdApi.getInstance().loadRewardVideo(reward("reward_ad", 1), this);
        ZjAdApi.getInstance().loadRewardVideo(reward("none", 1), this);
        assertEquals(Arrays.asList("load", "show", "complete", "reward", "close", "error 1001"), ev);
    }

    @Test
    public void interstitialIsImageByDefaultVideoByFlagAndEmptyListFails() {
        XiaomiAdImpl ads = ads();
        ads.loadInterstitial(interstitial(false, 1080), this);
        ads.loadInterstitial(interstitial(true, 1080), this);
        ads.loadInterstitial(interstitial(false, 0), this);
        // init comes first because ads() initialises with this test as the init listener.
        assertEquals(Arrays.asList("init", "load", "show", "close", "load", "show", "complete", "close", "error -100"), ev);
    }

    @Test
    public void bannerLoadsShowsAndIsDestroyed() {
        XiaomiAdImpl ads = ads();
        ZjBannerAdParams p = new ZjBannerAdParams();
        p.codeId = "reward_ad";
        p.context = act;
        ads.loadBanner(p, this);
        // banner was stored by onAdLoad; destroying it is what writes the destroy log line.
        banner.destroy();
        p.expectedImageSize = new ZjBaseAdParams.ImageSize(640, 0);
        ads.loadBanner(p, this);
        assertEquals(Arrays.asList("init", "load", "show", "error -100"), ev);
        assertTrue(logs("MMBannerAd").contains("destroy tagId=YOUR_XIAOMI_REWARD_SLOT_ID"));
    }

    @Test
    public void splashShowsAndDismisses() {
        ZjSplashAdParams p = new ZjSplashAdParams();
        p.codeId = "reward_ad";
        p.context = act;
        assertNotNull(ads().loadSplash(p, this));
        assertEquals(Arrays.asList("init", "show", "dismiss"), ev);
    }

    @Test
    public void testSwitchSwapsInTestSlotsAndLogSwitchOnlyLogs() throws Exception {
        ShadowLog.setLoggable("10mitest", Log.VERBOSE);
        // Cleared so that this ads() builds the test center under the new log setting.
        setStatic(CENTER, "sTestCenter", null);
        XiaomiAdImpl ads = ads();
        assertEquals("init appId=YOUR_MI_TEST_APP_ID appName=YOUR_XIAOMI_AD_APP_NAME debug=true staging=true", lastInit());
        ads.loadRewardVideo(reward("none", 1), this);
        assertTrue(logs("MMAdRewardVideo").contains("onCreate tagId=" + MiTestCenter.MI_TEST_REWARD_VER));
        ads.loadRewardVideo(reward("reward_ad", 2), this);
        assertTrue(logs("MMAdRewardVideo").contains("onCreate tagId=" + MiTestCenter.MI_TEST_REWARD_HOR));

        // Raising 10mitest to ASSERT turns the test switch off again.
        ShadowLog.setLoggable("10mitest", Log.ASSERT);
        ShadowLog.setLoggable("10milog", Log.VERBOSE);
        setStatic(CENTER, "sTestCenter", null);
        ads();
        assertEquals("init appId=YOUR_XIAOMI_AD_APP_ID appName=YOUR_XIAOMI_AD_APP_NAME debug=true staging=false", lastInit());
    }

    private String lastInit() {
        // The newest MiMoNewSdk message is the init line written by the latest ads().
        List<String> l = logs("MiMoNewSdk");
        return l.get(l.size() - 1);
    }

    private XiaomiAdImpl ads() {
        // A fresh adapter is used so each test controls its init and sees its own init event.
        XiaomiAdImpl ads = new XiaomiAdImpl();
        ads.init(RuntimeEnvironment.getApplication(), this);
        return ads;
    }

    private ZjRewardAdParams reward(String codeId, int orientation) {
        ZjRewardAdParams p = new ZjRewardAdParams(codeId);
        p.context = act;
        p.videoPlayOrientation = orientation;
        return p;
    }

    private ZjInterstitialAdParams interstitial(boolean video, int width) {
        ZjInterstitialAdParams p = new ZjInterstitialAdParams();
        p.codeId = "reward_ad";
        p.context = act;
        p.isXiaoMiShowAsVideo = video;
        // Height is fixed at 1920; only the width varies between cases.
        p.expectedImageSize = new ZjBaseAdParams.ImageSize(width, 1920);
        return p;
    }

    public void onSuccess() { ev.add("init"); }
    /**
     * Shows the ad inside the load callback, so the whole watch sequence is in ev by the time the
     * load call returns.
     */
    public void onRewardVideoAdLoad(ZjRewardVideoAd ad) { ev.add("load"); ad.setInteractionCallback(this); ad.show(act); }
    public void onInterstitialAdLoad(ZjInterstitialAd ad) { ev.add("load"); ad.setInteractionCallback(this); ad.show(act); }
    /**
     * Only stores the banner for the test to destroy; show comes without a call from here.
     */
    public void onAdLoad(ZjBannerAd ad) { ev.add("load"); banner = ad; }
    public void onError(int code, String msg) { ev.add("error " + code); }
    public void onAdShow() { ev.add("show"); }
    public void onAdClick() { ev.add("click"); }
    public void onAdClick(long time) { ev.add("click"); }
    public void onAdSkip() { ev.add("skip"); }
    public void onAdDismissed() { ev.add("dismiss"); }
    public void onAdClose() { ev.add("close"); }
    public void onVideoPlayStart() { ev.add("start"); }
    public void onVideoPlayComplete() { ev.add("complete"); }
    public void onVideoPlaySkip() { ev.add("skip"); }
    public void onVideoPlayClose(long time) { ev.add("close"); }
    public void onVideoPlayError(int code, String msg) { ev.add("error " + code); }
    public void onReward() { ev.add("reward"); }
    public void onLandingPageOpen() { ev.add("page"); }
    public void onLandingPageClose() { ev.add("page"); }
}
