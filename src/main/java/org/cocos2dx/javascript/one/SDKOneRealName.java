/*
 * Lazily created singleton whose init asks the unified SDK for the player's real-name state. For
 * any state other than 1 it starts the verification flow. When that flow finishes it only logs the
 * state it reports and passes nothing back to the caller.
 */
package org.cocos2dx.javascript.one;

import android.util.Log;

import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.usdk.ZjSdkApi;

import org.cocos2dx.lib.Cocos2dxActivity;

public class SDKOneRealName {

    private static SDKOneRealName mInstance;

    public static SDKOneRealName getInstance() {
        if (mInstance == null) {
            mInstance = new SDKOneRealName();
        }
        return mInstance;
    }

    /**
     * 实名认证检查，未认证（状态不是1）时拉起认证
     */
    public void init() {
        // The current Cocos2dx context is cast to the activity, so init has to run once the game
        // activity exists and is that context.
        final Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxActivity.getContext();
        ZjSdkApi.getInstance().checkRealNameVerified(activity, new ZjCheckRealNameCallBack() {
            @Override
            public void onState(int state) {
                // State 1 ends the check here, so the verification flow starts only for other
                // states.
                if (state == 1) {
                    return;
                }
                ZjSdkApi.getInstance().doRealNameVerified(activity, new ZjDoRealNameCallBack() {
                    @Override
                    public void onVerifiedSuccess(int state) {
                        Log.i("SDKOneRealName", "实名认证完成：" + state);
                    }
                });
            }
        });
    }
}
