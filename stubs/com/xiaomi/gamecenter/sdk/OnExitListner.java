package com.xiaomi.gamecenter.sdk;

/** Stand-in for the Xiaomi game center SDK (sign-in and billing): the listener of MiCommplatform.miAppExit. */
public interface OnExitListner {

    void onExit(int code);
}
