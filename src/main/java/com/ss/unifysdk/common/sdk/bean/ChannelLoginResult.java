/*
 * Carries the raw channel login data. IRequestApi.login reads its uid entry and casts it to
 * String.
 */
package com.ss.unifysdk.common.sdk.bean;

import java.util.Map;

/**
 * 渠道登录结果，channelData为渠道返回的登录数据（如uid、session）
 */
public class ChannelLoginResult {

    private Map<String, Object> channelData;

    public Map<String, Object> getChannelData() {
        return channelData;
    }

    public void setChannelData(Map<String, Object> channelData) {
        this.channelData = channelData;
    }

    @Override
    public String toString() {
        // Uses the map's toString, so every entry is printed.
        return "ChannelLoginResult{channelData=" + channelData + '}';
    }
}
