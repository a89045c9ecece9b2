package com.xiaomi.gamecenter.sdk;

/** Stand-in for the Xiaomi game center SDK (sign-in and billing): the listener of MiCommplatform.miUniPay. */
public interface OnPayProcessListener {

    void finishPayProcess(int code);
}
