/*
 * Declares the single entry point that game code uses for the channel SDK: application and
 * activity setup, login, payment, role binding and role data, real-name checks, sensitive-word
 * checks, exit, and reporting or querying missed orders, plus the ILifecycle, IHuaweiService and
 * IOppoSingleGameService contracts it implements. Every operation is abstract; getInstance lazily
 * creates one ZjSdkApiImpl and hands that same object to all callers, so any state it holds is
 * shared process-wide.
 */
package com.ss.unifysdk.usdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import channel.sdk.impl.ZjSdkApiImpl;
import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjAccountCallBack;
import com.ss.unifysdk.common.cp.callback.ZjBindSdkAccountCallBack;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjExitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjInitCallBack;
import com.ss.unifysdk.common.cp.callback.ZjLoginCallBack;
import com.ss.unifysdk.common.cp.callback.ZjLogoutCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.cp.callback.ZjPayCallBack;
import com.ss.unifysdk.common.cp.config.ZjSdkConfig;
import com.ss.unifysdk.common.lifecycle.ILifecycle;
import com.ss.unifysdk.common.sdk.IHuaweiService;
import com.ss.unifysdk.common.sdk.IOppoSingleGameService;

import java.util.List;

/**
 * Zj usdk统一接口
 */
@SSKeep
public abstract class ZjSdkApi implements ILifecycle, IHuaweiService,IOppoSingleGameService {
    /**
     * Volatile so a thread that reads it outside the lock in getInstance sees a fully constructed
     * object rather than a reference published before construction finished.
     */
    public static volatile ZjSdkApi zjSdkApi;

    /**
     * 获取Zj usdk对象
     *
     * @return ZjSdkApi
     */
    public static ZjSdkApi getInstance() {
        // The unlocked check lets every call after the first skip synchronization; the second
        // check inside the lock stops two threads that both saw null from each creating an
        // instance, so at most one is built through this method.
        if (zjSdkApi==null){
            synchronized (ZjSdkApi.class){
                if (zjSdkApi==null){
                    zjSdkApi= new ZjSdkApiImpl();
                }
            }

        }
        return zjSdkApi;
    }

    public abstract void initApplication(Application application, ZjSdkConfig zjSdkConfig);

    public abstract void init(Activity activity,ZjInitCallBack zjInitCallBack);

    public abstract void login(Activity activity,ZjLoginCallBack zjLoginCallBack);

    public abstract void pay(Activity activity,PayParam param,ZjPayCallBack zjPayCallBack);

    public abstract void bindRole(Activity activity,String roleId,ZjBindSdkAccountCallBack resultCallBack);

    public abstract void setUserData(Activity activity,RoleParam roleParam);

    public abstract void exit(Activity activity,ZjExitCallBack exitCallBack);

    @Deprecated
    public abstract void logout(Activity activity,ZjLogoutCallBack logoutCallback);

    public abstract String getChannelId(Context context);

    public abstract void registerChannelAccountCallback(ZjAccountCallBack accountCallback);

    public abstract void checkRealNameVerified(Activity activity, ZjCheckRealNameCallBack callBack);

    public abstract void doRealNameVerified(Activity activity, ZjDoRealNameCallBack zjDoRealNameCallBack);

    public abstract int verifySensitiveWords(String originalText);

    public abstract void onUserAgreed(Activity activity);

    public abstract boolean hasBindRole();

    public abstract void reportOrderComplete(List<String> orders);

    public abstract void queryMissOrder(Activity activity,ZjMissOrderCallBack missOrderCallBack);

    public abstract boolean isOppoLeisureChannel();


}
