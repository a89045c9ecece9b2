package com.xiaomi.gamecenter.sdk.entry;

/** Stand-in for the Xiaomi game center SDK (sign-in and billing): the app id and key given to MiCommplatform.Init. */
public class MiAppInfo {
    private String appId;
    private String appKey;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }
}
