/*
 * Maps a channel type string to the class name of its channel SDK, which is then created by
 * reflection.
 */
package com.ss.unifysdk.base.constant;

/**
 * 渠道类型与渠道sdk类名
 */
public enum ChannelEnum {

    /**
     * className must name a class that implements IChannelSdk and has a public no-arg constructor.
     */
    XIAOMI("xiaomi", "com.ss.unifysdk.channel.XiaomiSdk");

    private final String channelType;
    private final String className;

    ChannelEnum(String channelType, String className) {
        this.channelType = channelType;
        this.className = className;
    }

    /**
     * 渠道类型对应的渠道sdk类名，未知渠道返回空字符串
     */
    public static String getChannelClassName(String channelType) {
        // Linear scan over values(). A null channelType matches nothing, so the method returns the
        // empty string.
        for (ChannelEnum channel : values()) {
            if (channel.channelType.equals(channelType)) {
                return channel.className;
            }
        }
        return "";
    }
}
