/*
 * Stand-in for the Xiaomi ad SDK: the settings of one ad request. It only holds what it is given.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Carries an ad request's settings: public fields are set directly; activities and containers go
 * through setters into private fields this stub never reads.
 */
public class MMAdConfig {

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    /** One of Orientation's constants. */
    public int videoOrientation;
    /** Splash load timeout, in milliseconds. */
    public int splashAdTimeOut;
    public int sloganColor;
    public int rewardCount;
    public String rewardName;
    public String userId;

    private Activity splashActivity;
    private ViewGroup splashContainer;
    private Activity rewardVideoActivity;
    private Activity insertActivity;
    private Activity bannerActivity;
    private ViewGroup bannerContainer;

    public static final class Orientation {
        public static final int ORIENTATION_VERTICAL = 1;
        public static final int ORIENTATION_HORIZONTAL = 2;
    }

    public void setSplashActivity(Activity activity) {
        splashActivity = activity;
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }

    public void setRewardVideoActivity(Activity activity) {
        rewardVideoActivity = activity;
    }

    public void setInsertActivity(Activity activity) {
        insertActivity = activity;
    }

    public void setBannerActivity(Activity activity) {
        bannerActivity = activity;
    }

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }
}
