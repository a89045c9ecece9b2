/*
 * Channel-side result sink that mirrors the game callbacks. Login success carries the raw
 * ChannelLoginResult rather than a LoginResult, because the exchange for an openId through
 * IRequestApi comes afterwards.
 */
package com.ss.unifysdk.common.sdk.callback;

import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;

/**
 * 渠道sdk把结果回调给ZjSdkApiImpl
 */
public interface IChannelCallback {

    void onInitSuccess();

    void onInitFail(String msg);

    void onLoginSuccess(ChannelLoginResult result);

    void onLoginCancel(String msg);

    void onLoginFail(int code, String msg);

    void onLogout(boolean isSuccess);

    void onPaySuccess();

    void onPayCancel(String orderId);

    void onPayFail(int code, String msg);

    void onGameExit();

    void onChannelExit();
}
