/*
 * Singleton that turns channel results into SDK server calls and reports through
 * OnRequestListener. login stores the openId in InnerApi, and pay and bindRoleId pass that openId
 * to the server, so a login must succeed before orders or role binding can. Each method calls the
 * server directly and invokes the listener on the calling thread before it returns.
 */
package com.ss.unifysdk.common.network;

import android.app.Activity;

import com.ss.unifysdk.common.application.GlobalApplicationHolder;
import com.ss.unifysdk.common.cp.bean.LoginResult;
import com.ss.unifysdk.common.cp.bean.PayParam;
import com.ss.unifysdk.common.inter.InnerApi;
import com.ss.unifysdk.common.listener.OnRequestListener;
import com.ss.unifysdk.common.sdk.bean.ChannelLoginResult;
import com.ss.unifysdk.common.sdk.bean.OrderParam;

import zjsdk.core.sdk.base.role.RoleCache;
import zjsdk.core.sdk.base.util.SdkSettings;
import zjsdk.server.SdkServer;

/**
 * sdk服务端请求：渠道登录换openId、创建订单、绑定角色
 */
public class IRequestApi {

    private static final IRequestApi sInstance = new IRequestApi();

    public static IRequestApi getInstance() {
        return sInstance;
    }

    /**
     * 用渠道用户换取sdk的openId，成功时回调LoginResult
     */
    public void login(Activity activity, ChannelLoginResult result, OnRequestListener listener) {
        // A missing uid key gives null; a value that is not a String throws ClassCastException.
        String uid = (String) result.getChannelData().get("uid");
        // The channel id is read through the global Application, so GlobalApplicationHolder must
        // be initialised first.
        String channelId = SdkSettings.readChannelId(GlobalApplicationHolder.getContext());
        String openId = SdkServer.getInstance().login(channelId, uid);
        // A null openId signals failure, and the openId stored in InnerApi stays unchanged.
        if (openId == null) {
            listener.onFail("登录失败：渠道用户为空");
            return;
        }
        // Stored before onSuccess, so listener code that goes on to create an order already sees
        // the new openId.
        InnerApi.getInstance().setOpenId(openId);
        LoginResult loginResult = new LoginResult();
        loginResult.openId = openId;
        listener.onSuccess(loginResult);
    }

    /**
     * 创建订单，成功时回调填好订单号和商品信息的OrderParam
     */
    public void pay(Activity activity, OrderParam orderParam, OnRequestListener listener) {
        PayParam payParam = orderParam.getPayParam();
        // Uses the openId from the last login and passes the amount in fen exactly as given.
        String orderId = SdkServer.getInstance().createOrder(InnerApi.getInstance().getOpenId(), payParam.getProductId(), payParam.getAmount());
        if (orderId == null) {
            listener.onFail("创单失败：请先登录");
            return;
        }
        // The order id and product fields are written onto orderParam in place, and the same
        // object is handed to onSuccess.
        orderParam.setZjOrderId(orderId);
        orderParam.setProductId(payParam.getProductId());
        orderParam.setProductName(payParam.getProductName());
        orderParam.setProductDesc(payParam.getProductDesc());
        orderParam.setAmount(payParam.getAmount());
        orderParam.setPayload(payParam.getPayload());
        listener.onSuccess(orderParam);
    }

    /**
     * 把角色绑定到当前登录的账号
     */
    public void bindRoleId(Activity activity, String roleId, OnRequestListener listener) {
        if (!SdkServer.getInstance().bindRole(InnerApi.getInstance().getOpenId(), roleId)) {
            listener.onFail("绑定角色失败：未登录或角色id为空");
            return;
        }
        // RoleCache is updated only after the server accepts the binding.
        RoleCache.roleId = roleId;
        listener.onSuccess(roleId);
    }
}
