/*
 * Contract each channel SDK implements, so that ZjSdkApiImpl can drive login, payment, role
 * reporting, exit and real-name checks the same way for every channel. initApplication is the hook
 * run at Application time. init supplies the callback through which later results flow, and
 * lifecycle events arrive through the inherited ILifecycle methods.
 */
package com.ss.unifysdk.common.sdk;

import android.app.Activity;
import android.app.Application;

import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.cp.bean.RoleParam;
import com.ss.unifysdk.common.cp.callback.ZjCheckRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjDoRealNameCallBack;
import com.ss.unifysdk.common.cp.callback.ZjMissOrderCallBack;
import com.ss.unifysdk.common.lifecycle.ILifecycle;
import com.ss.unifysdk.common.sdk.bean.OrderParam;
import com.ss.unifysdk.common.sdk.callback.IChannelCallback;

import java.util.List;

/**
 * 渠道sdk，由ZjSdkApiImpl按渠道类型反射创建（需要public无参构造）
 */
public interface IChannelSdk extends ILifecycle {

    void initApplication(Application application);

    /**
     * 渠道的结果都回调给这里传入的callback
     */
    void init(Activity activity, IChannelCallback callback);

    void login(Activity activity);

    void logout(Activity activity);

    void pay(Activity activity, OrderParam orderParam);

    void setUserData(Activity activity, RoleParam roleParam);

    void exit(Activity activity);

    /**
     * Builds the channel's OrderParam from the game's PayParam. IRequestApi.pay later fills in the
     * order id and product fields.
     */
    OrderParam createOrderParam(PayParam payParam);

    void checkRealNameVerified(Activity activity, ZjCheckRealNameCallBack callBack);

    void doRealNameVerified(Activity activity, ZjDoRealNameCallBack callBack);

    void queryMissOrder(Activity activity, ZjMissOrderCallBack callBack);

    /**
     * Receives the game's order ids that have completed.
     */
    void reportOrderComplete(List<String> cpOrders);
}
