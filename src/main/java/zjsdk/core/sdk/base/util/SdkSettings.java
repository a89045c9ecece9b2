/*
 * Keeps static SDK settings. applyConfig stores the config string as given, and the channel id
 * comes from the app's string resource zj_channel_id on the first readChannelId or getChannelType,
 * unless initSettings already ran.
 */
package zjsdk.core.sdk.base.util;

import android.content.Context;

import com.ss.unifysdk.common.utils.ResourceUtil;

/**
 * sdk配置：登录开关、应用云id、内置配置和渠道号
 */
public class SdkSettings {

    public static boolean useLogin = true;

    public static String appCloudId;

    /**
     * 内置配置，按传入的原样保存
     */
    private static String config;

    private static String channelId;

    public static void applyConfig(String encodedConfig) {
        config = encodedConfig;
    }

    /**
     * 从应用资源读取渠道号
     */
    public static void initSettings(Context context) {
        channelId = ResourceUtil.findStringByName(context, "zj_channel_id");
    }

    public static String getChannelType(Context context) {
        return readChannelId(context);
    }

    public static String readChannelId(Context context) {
        // While the lookup yields null, every call repeats it.
        if (channelId == null) {
            initSettings(context);
        }
        return channelId;
    }
}
