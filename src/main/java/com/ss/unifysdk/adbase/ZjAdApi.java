/*
 * Lazily created, process-wide singleton that fronts the ad SDK. init builds the Xiaomi
 * implementation and starts it, and the implementation's callback sets the readiness flag that
 * isInitSuccess reports. loadRewardVideo forwards straight to the same implementation. The only
 * state shared between these methods is adApi and the initSuccess flag.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;

import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.utils.LogUtil;
import com.ss.unifysdk.xiaomiad.XiaomiAdImpl;

/**
 * Zj 广告统一接口. The ads of this package come from the Xiaomi ad SDK through XiaomiAdImpl.
 * init must run first (the Application does it), because the load methods hand on to the
 * implementation that init creates.
 */
@SSKeep
public class ZjAdApi {

    /**
     * volatile so that the double-checked locking in getInstance hands a fully constructed
     * instance to other threads.
     */
    private static volatile ZjAdApi sInstance;

    private IAdApi adApi;

    /**
     * volatile because the init callback may set it on a different thread from the one calling
     * isInitSuccess.
     */
    private volatile boolean initSuccess = false;

    public static ZjAdApi getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (ZjAdApi.class) {
                if (sInstance == null) {
                    sInstance = new ZjAdApi();
                }
            }
        }
        return sInstance;
    }

    /**
     * Creates the Xiaomi implementation and inits it; its onSuccess marks the ad SDK ready.
     */
    public void init(Application application) {
        // Each call replaces the implementation but does not reset initSuccess, so after a second
        // init the flag can still be true from the earlier one.
        adApi = new XiaomiAdImpl();
        adApi.init(application, new IAdSdkInitListener() {
            @Override
            public void onSuccess() {
                LogUtil.d("广告sdk初始化成功");
                initSuccess = true;
            }
        });
    }

    /**
     * True once the implementation created by init has reported onSuccess.
     */
    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void loadRewardVideo(ZjRewardAdParams rewardParams, IRewardVideoAdListener listener) {
        // Forwards without checking initSuccess, so checking readiness is left to the caller.
        adApi.loadRewardVideo(rewardParams, listener);
    }
}
