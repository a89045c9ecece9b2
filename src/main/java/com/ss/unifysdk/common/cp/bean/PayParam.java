/*
 * Payment request the game builds with chained setters. After the server creates an order,
 * IRequestApi.pay copies these fields into an OrderParam.
 */
package com.ss.unifysdk.common.cp.bean;

import com.ss.unifysdk.common.SSKeep;

import java.io.Serializable;

/**
 * 游戏传入的支付参数
 */
@SSKeep
public class PayParam implements Serializable {

    private String productId;
    private String productName;
    private String productDesc;
    /**
     * 商品单价，单位分
     */
    private int amount;
    /**
     * 游戏回调的参数
     */
    private String payload;

    public String getProductId() {
        return productId;
    }

    public PayParam setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getProductName() {
        return productName;
    }

    public PayParam setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public PayParam setProductDesc(String productDesc) {
        this.productDesc = productDesc;
        return this;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * No range check is done, so zero or negative amounts go straight to order creation.
     */
    public PayParam setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * Each setter returns this, so calls chain, e.g. new
     * PayParam().setProductId(id).setAmount(600).
     */
    public PayParam setPayload(String payload) {
        this.payload = payload;
        return this;
    }
}
