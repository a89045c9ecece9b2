/*
 * Starts AppLog and marks the bootstrap ready. A listener set before that waits in initListener
 * and is called by init; one set afterwards is called at once, in both cases with empty strings.
 */
package zjsdk.core.sdk.base.bootstrap;

import android.app.Application;

import com.bytedance.applog.AppLog;

/**
 * 内部sdk初始化：启动AppLog，完成后通知初始化监听（监听在完成前后设置都会收到）
 */
public class SdkBootstrap {

    public static final SdkBootstrap instance = new SdkBootstrap();

    private boolean ready;
    private InnerSdkCallbacks.InitListener initListener;

    public void init(Application application) {
        AppLog.init(application);
        ready = true;
        if (initListener != null) {
            // 初始化时还没有登录账号，openId和token为空
            initListener.onSuccess("", "");
            // Dropped after the call, so a later init never calls the same listener again.
            initListener = null;
        }
    }

    public void setInitListener(InnerSdkCallbacks.InitListener listener) {
        if (ready) {
            listener.onSuccess("", "");
        } else {
            initListener = listener;
        }
    }
}
