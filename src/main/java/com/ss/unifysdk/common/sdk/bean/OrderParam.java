/*
 * Order data handed to a channel adapter for one payment. The constructor sets only the PayParam
 * and the create-order extra string, and every other field stays null or 0 until a setter fills
 * it. Fields are public as well as wrapped by getters and setters. The class implements
 * Serializable, so an instance can go through Java serialization when its PayParam allows it too.
 */
package com.ss.unifysdk.common.sdk.bean;

import com.ss.unifysdk.common.cp.bean.PayParam;

import java.io.Serializable;

/**
 * 渠道使用订单参数
 */
public class OrderParam implements Serializable {
    /**
     * The PayParam and the separate product fields below are stored independently; nothing here
     * derives one from the other.
     */
    public PayParam payParam;
    public String zjOrderId;
    public String channelProductId;
    public String payNotifyUrl;
    public String channelExtraParamForCreateSdkOrder;
    public String channelExtraInfoForPay;

    /**
     * 商品标识
     */
    public String productId;
    /**
     * 商品名称
     */
    public String productName;

    /**
     * 商品描述
     */
    public String productDesc;

    /**
     * 商品单价，单位分
     */
    public int amount;

    /**
     * 游戏回调的参数
     */
    public String payload;

    /**
     * The fields that XiaomiSdk.pay reads are zjOrderId, amount, payload and productName. None is
     * set here, so each stays null or 0 until its setter runs.
     */
    public OrderParam(PayParam payParam, String channelExtraParamForCreateSdkOrder){
        this.payParam = payParam;
        this.channelExtraParamForCreateSdkOrder = channelExtraParamForCreateSdkOrder;
    }

    /**
     * 支付参数
     *
     * @return
     */
    public PayParam getPayParam() {
        return payParam;
    }

    /**
     * 平台订单号
     *
     * @return
     */
    public String getZjOrderId() {
        return zjOrderId;
    }

    /**
     * 支付通道商品id
     *
     * @return
     */
    public String getChannelProductId() {
        return channelProductId;
    }

    /**
     * 支付回调url
     *
     * @return
     */
    public String getPayNotifyUrl() {
        return payNotifyUrl;
    }

    /**
     * 创建渠道订单回调中游戏方额外参数
     * @return
     */
    public String getChannelExtraParamForCreateSdkOrder() {
        return channelExtraParamForCreateSdkOrder;
    }

    /**
     * 订单发起渠道支付时sdk透传渠道参数
     * @return
     */
    public String getChannelExtraInfoForPay() {
        return channelExtraInfoForPay;
    }

    /**
     * 获取商品标识
     *
     * @return
     */
    public String getProductId() {
        return productId;
    }

    /**
     * 获取商品名称
     *
     * @return
     */
    public String getProductName() {
        return productName;
    }

    /**
     * 获取商品描述
     *
     * @return
     */
    public String getProductDesc() {
        return productDesc;
    }

    /**
     * 获取商品单价
     *
     * @return
     */
    public int getAmount() {
        // The value is in fen: XiaomiSdk.pay divides it by 100, e.g. 600 becomes 6 yuan.
        return amount;
    }

    /**
     * 获取透传信息
     *
     * @return
     */
    public String getPayload() {
        return payload;
    }

    public void setPayParam(PayParam payParam) {
        this.payParam = payParam;
    }

    public void setZjOrderId(String zjOrderId) {
        this.zjOrderId = zjOrderId;
    }

    public void setChannelProductId(String channelProductId) {
        this.channelProductId = channelProductId;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public void setChannelExtraParamForCreateSdkOrder(String channelExtraParamForCreateSdkOrder) {
        this.channelExtraParamForCreateSdkOrder = channelExtraParamForCreateSdkOrder;
    }

    public void setChannelExtraInfoForPay(String channelExtraInfoForPay) {
        this.channelExtraInfoForPay = channelExtraInfoForPay;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * No range check here. In XiaomiSdk.pay, any value below 100, including zero or a negative,
     * ends up as 1 yuan: -250 / 100 gives -2, which Math.max raises to 1.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Prints payParam and the five order and channel strings only; product id, name,
        // description, amount and payload are left out. A null field prints as the text null
        // inside quotes, e.g. zjOrderId='null'.
        final StringBuilder sb = new StringBuilder("OrderParam{");
        sb.append("payParam=").append(payParam);
        sb.append(", zjOrderId='").append(zjOrderId).append('\'');
        sb.append(", channelProductId='").append(channelProductId).append('\'');
        sb.append(", payNotifyUrl='").append(payNotifyUrl).append('\'');
        // The create-order extra param prints under the label extraParam and the pay-time extra
        // info under extraResult.
        sb.append(", extraParam='").append(channelExtraParamForCreateSdkOrder).append('\'');
        sb.append(", extraResult='").append(channelExtraInfoForPay).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
