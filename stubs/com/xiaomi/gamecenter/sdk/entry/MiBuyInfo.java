/*
 * Holds one purchase; each setter stores its argument without checks and each getter returns it
 * unchanged.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;

/** Stand-in for the Xiaomi game center SDK (sign-in and billing): the purchase given to MiCommplatform.miUniPay. */
public class MiBuyInfo {
    private String cpOrderId;
    private String cpUserInfo;
    private int amount;
    private String purchaseName;
    private Bundle extraInfo;

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    /** Amount in yuan. */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getCpUserInfo() {
        return cpUserInfo;
    }

    public int getAmount() {
        return amount;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
