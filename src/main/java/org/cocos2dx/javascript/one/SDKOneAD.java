/*
 * Keeps at most one loaded reward video ad and shows it when JS asks. loadAd requests an ad only
 * when the network is up, the ad SDK is initialised, no load is in flight, none is held and 3 s
 * have passed since the last request. The load callbacks store or clear the ad and log the
 * outcome. showAd logs the click, then shows the held ad or starts a load instead. Its callbacks
 * clear the ad once used, reload, and tell JS of the reward and the close.
 */
package org.cocos2dx.javascript.one;

import com.ss.unifysdk.adbase.ZjAdApi;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.Installation;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SDKOneAD {

    private static SDKOneAD mInstance;

    /**
     * Ad slot id sent with every load request and every logged event.
     */
    public static String codeId = "reward_ad";

    private ZjAdApi adManager;
    private ZjRewardVideoAd rewardVideoAd;

    private boolean mHasShowDownloadActive = false;
    /**
     * True from the request in loadAd until onError or onRewardVideoAdLoad; while it is true,
     * hasAd and showAd treat no ad as available.
     */
    private boolean loading = false;

    private long sendTime = 0;

    /**
     * 获取单例模式
     */
    public static SDKOneAD getInstance() {
        if (mInstance == null) {
            mInstance = new SDKOneAD();
        }
        return mInstance;
    }

    /**
     * Asking when no ad is held also starts a load, subject to loadAd's guards, so polling hasAd
     * keeps an ad coming.
     */
    public boolean hasAd() {
        if (loading) {
            return false;
        }
        if (rewardVideoAd == null) {
            loadAd();
            return false;
        } else if (rewardVideoAd != null) {
            return true;
        }
        return false;
    }

    /**
     * 广告初始化
     */
    public void init() {
        loadAd();
    }

    /**
     * 开始加载广告
     */
    public void loadAd() {

        Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        if (!Installation.isConnected(activity)) {
            return;
        }
        if (!ZjAdApi.getInstance().isInitSuccess()){
            return;
        }
        if (loading) {
            return;
        }
        if (rewardVideoAd != null) {
            return;
        }
        //添加2次调用时间差
        long now = System.currentTimeMillis();
        // Allows at most one request every 3000 ms. A call at 10000 ms followed by one at 12500 is
        // dropped, and one at 13000 goes through. sendTime starts at 0, so the first call passes.
        if (now - sendTime < 1000 * 3) {
            return;
        }
        sendTime = now;
        loading = true;
        // Each load asks for a reward of 3 金币, with deep links allowed.
        ZjRewardAdParams adParams = new ZjRewardAdParams(codeId);
        adParams.context = activity;
        //是否支持深度链接
        adParams.supDeekLink = true;
        adParams.videoPlayOrientation = 1;
        // 奖励的名称和数量
        adParams.rewardAmount = 3;
        adParams.rewardName = "金币";
        ZjAdApi.getInstance().loadRewardVideo(adParams, new IRewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A failed load is logged under ohayoo_game_send with the SDK error code. No retry
                // is scheduled, so the next hasAd, showAd or close starts one.
                rewardVideoAd = null;
                loading = false;
                Map<String, Object> params = new HashMap<>();
                params.put("ad_type", "激励视频");
                params.put("rit_id", codeId);
                params.put("ad_code", code + "");
                SDKOne.getInstance().logEvent("ohayoo_game_send", params);
            }

            @Override
            public void onRewardVideoAdLoad(ZjRewardVideoAd ad) {
                rewardVideoAd = ad;
                loading = false;

                HashMap<String, Object> map = new HashMap<>();
                map.put("ad_type", "激励视频");
                map.put("rit_id", codeId);
                // A successful load is logged under the same event with the code 2000.
                map.put("ad_code", "2000");
                SDKOne.getInstance().logEvent("ohayoo_game_send", map);

            }
        });
    }

    public void showAd(String params){
        // params must look like position,positionType. With no comma, infos[1] throws
        // ArrayIndexOutOfBoundsException before the click is logged, and extra parts are ignored.
        final String[] infos = params.split(",");
        Map<String, Object> showParams = new HashMap<>();
        showParams.put("ad_type", "激励视频");
        showParams.put("ad_position", infos[0]);
        showParams.put("ad_position_type", infos[1]);
        showParams.put("rit_id", codeId);
        SDKOne.getInstance().logEvent("ohayoo_game_button_click", showParams);
        // The click is logged even when no ad can be shown, and in that case JS gets no close or
        // complete call.
        if (loading) {
            return;
        }
        if (rewardVideoAd == null) {
            loadAd();
            return;
        }
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        rewardVideoAd.setInteractionCallback(new ZjRewardVideoAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                Map<String, Object> params = new HashMap<>();
                params.put("ad_type", "激励视频");
                params.put("ad_position", infos[0]);
                params.put("ad_position_type", infos[1]);
                params.put("rit_id", codeId);
                params.put("rit_scene", "0");
                params.put("rit_scene_describe", "点位类型_广告点位");
                SDKOne.getInstance().logEvent("ohayoo_game_show", params);
            }

            @Override
            public void onAdClick(long clickTimestamp) {

            }

            @Override
            public void onVideoPlayError(int code, String message) {
                // A playback error drops the ad and requests another, which loadAd skips if the
                // last request was less than 3 s ago.
                rewardVideoAd = null;
                loadAd();
            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {
                Map<String, Object> params = new HashMap<>();
                params.put("ad_type", "激励视频");
                params.put("ad_position", infos[0]);
                params.put("ad_position_type", infos[1]);
                params.put("rit_id", codeId);
                params.put("result", "成功");
                SDKOne.getInstance().logEvent("ohayoo_game_show_end", params);
                // An ad is shown once. It is cleared and a new load begins; JS hears of completion
                // from onReward and of the close from onVideoPlayClose.
                rewardVideoAd = null;
                loadAd();
            }

            @Override
            public void onVideoPlaySkip() {
                // A skip drops the ad without reloading; the next load comes from a later close,
                // hasAd or showAd call.
                rewardVideoAd = null;
            }

            @Override
            public void onVideoPlayClose(long closeTimestamp) {
                // Close alone tells JS _onAdClose, with or without a reward before it.
                rewardVideoAd = null;
                loadAd();
                //游戏侧, 需要在JS线程中调用才可以

                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Manager.AD._onAdClose()");
                    }
                });
            }

            @Override
            public void onReward() {
                // Reward alone tells JS completion, once per shown ad; the close follows from
                // onVideoPlayClose.
                rewardVideoAd = null;
                loadAd();

                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("Manager.AD._onAdComplete()");
                    }
                });
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {

            }
        });

        // Each show sets a fresh callback bound to this call's infos, so every event of this
        // showing is logged with the position given to this showAd.
        rewardVideoAd.show(activity);
    }

}
