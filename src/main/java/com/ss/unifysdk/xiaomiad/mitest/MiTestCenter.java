/*
 * Decides once per process whether Xiaomi test mode and Xiaomi logging are on, and holds fixed
 * test ad slot ids for each ad format. inst creates the single instance lazily, and its
 * constructor reads both switches at that moment. isEnable and isLogEnable only return the stored
 * results, so a switch turned on later is not seen until the process restarts.
 */
package com.ss.unifysdk.xiaomiad.mitest;

import android.util.Log;

import com.ss.unifysdk.common.utils.LogUtil;

import java.io.File;

public class MiTestCenter {

    /**
     * Each tag is checked two ways: as a log tag loggable at VERBOSE, and as a file of the same
     * name directly under /sdcard.
     */
    private static final String TEST_ALL = "10mitest";
    private static final String ONLY_LOG = "10milog";

    private boolean enable = false;
    private boolean logEnable = false;

    /**
     * volatile so that the double-checked lock in inst hands other threads a fully built instance.
     */
    private static volatile MiTestCenter sTestCenter;

    public static final String MI_TEST_APPID = "YOUR_MI_TEST_APP_ID";

    // 激励视频
    public static final String MI_TEST_REWARD_VER = "95297e164e1dfb6c0ce4a2eaf61cc791";
    public static final String MI_TEST_REWARD_HOR = "feff23d4d67802626433de32bd1b327d";

    // 插屏
    public static final String MI_TEST_INTERSTITIAL_VER = "a61183c0f3899bc138a320925df3d862";
    public static final String MI_TEST_INTERSTITIAL_HOR = "dc7cc080d643693f4f835b1a7718283d";

    // 插屏视频
    public static final String MI_TEST_INTERSTITIAL_VIDEO_HOR = "756c0d2cdb935266522249c90ca04dbe";
    public static final String MI_TEST_INTERSTITIAL_VIDEO_VER = "b539ee9934e2e869c6aced477a02fa0e";

    // 开屏广告
    public static final String MI_TEST_SPLASH_VER = "";
    public static final String MI_TEST_SPLASH_HOR = "f22820b630d6d453f956cbe31235d11a";

    // Banner
    public static final String MI_TEST_BANNER = "28e12557924f47bcde1fb4122527a6bc";

    MiTestCenter() {
        init();
    }

    public static MiTestCenter inst() {
        if (sTestCenter == null) {
            synchronized (MiTestCenter.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two instances.
                if (sTestCenter == null) {
                    sTestCenter = new MiTestCenter();
                }
            }
        }
        return sTestCenter;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isLogEnable() {
        return logEnable;
    }

    private void init() {
        try {
            // Either source turns the switch on. The file is checked only when the log tag is off,
            // and an exception from either check leaves the flag false instead of failing
            // construction.
            enable = Log.isLoggable(TEST_ALL, Log.VERBOSE) || new File("/sdcard/" + TEST_ALL).exists();
        } catch (Exception ignored) {}
        try {
            logEnable = Log.isLoggable(ONLY_LOG, Log.VERBOSE) || new File("/sdcard/" + ONLY_LOG).exists();
        } catch (Exception ignore) {}
        LogUtil.d("小米测试环境开启: " + enable);
        LogUtil.d("小米日志开关是否开启: " + logEnable);
    }
}
