/*
 * Robolectric tests of SDKOneAD, the reward-video path the game's JS calls. Showing an ad fires
 * AppLog click and show events and tells JS the ad completed and closed. Reloads are throttled by
 * time, and loads are counted from MMAdRewardVideo log lines.
 */
package org.cocos2dx.javascript.one;

import static org.cocos2dx.javascript.one.SDKOneTest.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ss.unifysdk.adbase.ZjAdApi;

import org.cocos2dx.javascript.GameTestBase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** The game's JS calls into SDKOneAD: the reward video through the Xiaomi ad stand-in. */
public class SDKOneADTest extends GameTestBase {

    /**
     * Counts every load request logged so far in this test.
     */
    private static int loads() {
        return count("MMAdRewardVideo", "load tagId=");
    }

    /**
     * Rewinds the private sendTime field so that loadAd sees the last load as ms milliseconds old.
     */
    private static void lastLoadAgo(SDKOneAD ad, long ms) throws Exception {
        field(SDKOneAD.class, "sendTime").setLong(ad, System.currentTimeMillis() - ms);
    }

    @Test
    public void loggedInGameShowsRewardVideoAndThrottlesReload() throws Exception {
        startGame();
        // SDKOne init logs in, which also starts the first ad load.
        SDKOne.getInstance().init();
        SDKOneAD ad = SDKOneAD.getInstance();
        assertTrue(ad.hasAd());
        ad.showAd("shop,1");
        assertEquals(1, count("AppLog", "onEventV3 ohayoo_game_button_click {", "\"ad_position\":\"shop\"", "\"ad_position_type\":\"1\""));
        assertEquals(1, count("AppLog", "onEventV3 ohayoo_game_show {", "\"ad_position\":\"shop\""));
        assertEquals(js().toString(), 1, count("Cocos2dxJS", "Manager.AD._onAdComplete()"));
        assertEquals(js().toString(), 1, count("Cocos2dxJS", "Manager.AD._onAdClose()"));
        assertFalse(ad.hasAd());
        assertEquals(1, loads());
        // 2000 ms after the last load nothing new loads, but 3000 ms is enough, so the reload
        // threshold lies between the two.
        lastLoadAgo(ad, 2000);
        ad.loadAd();
        assertEquals(1, loads());
        lastLoadAgo(ad, 3000);
        ad.loadAd();
        assertEquals(2, loads());
        assertTrue(ad.hasAd());
    }

    @Test
    public void loadAdGuardsAndShowWithNoAdOnlyLoads() throws Exception {
        startGame();
        SDKOneAD ad = SDKOneAD.getInstance();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(cm);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // loadAd does nothing with no active network or while ZjAdApi reports its init as not
        // done. Both conditions are restored before the count.
        net.setActiveNetworkInfo(null);
        ad.loadAd();
        net.setActiveNetworkInfo(info);
        field(ZjAdApi.class, "initSuccess").setBoolean(ZjAdApi.getInstance(), false);
        ad.loadAd();
        field(ZjAdApi.class, "initSuccess").setBoolean(ZjAdApi.getInstance(), true);
        assertEquals(0, loads());

        // With no ad ready, showAd only starts a load, so no show event and no JS callback follow.
        ad.showAd("shop,1");
        assertEquals(1, loads());
        assertEquals(0, count("AppLog", "ohayoo_game_show {"));
        assertEquals(0, count("Cocos2dxJS", "Manager.AD."));
        // Even 3000 ms later, loadAd adds no load once an ad is already loaded.
        lastLoadAgo(ad, 3000);
        ad.loadAd();
        assertEquals(1, loads());
        assertTrue(ad.hasAd());
    }
}
