/*
 * Reads the Xiaomi ad settings once, in the constructor, and keeps the Application for later slot
 * lookups by code id.
 */
package com.ss.unifysdk.xiaomiad;

import android.app.Application;

import com.ss.unifysdk.common.utils.ResourceUtil;

/**
 * The Xiaomi ad settings, read from the app's string resources: the ad app id and name, the log
 * and test-host switches ("true"/"false", false when absent), and the slot of each code id.
 */
public class MiConfig {

    public String appId;
    public String appName;
    public boolean showLog;
    public boolean useTestHost;

    private final Application application;

    public MiConfig(Application application) {
        this.application = application;
        appId = ResourceUtil.findStringByName(application, "xiaomi_ad_appId");
        appName = ResourceUtil.findStringByName(application, "xiaomi_ad_appName");
        // parseBoolean ignores case, so "TRUE" also turns logging on, while "yes" or "1" count as
        // false.
        showLog = Boolean.parseBoolean(ResourceUtil.findStringByName(application, "xiaomi_ad_showLog"));
        useTestHost = Boolean.parseBoolean(ResourceUtil.findStringByName(application, "xiaomi_ad_useTestHost"));
    }

    /**
     * The Xiaomi slot of a code id: the string resource "xiaomi_slot_" + codeId, empty when there
     * is none.
     */
    public String getChannelSlot(String codeId) {
        // For code id 1001 this reads the resource xiaomi_slot_1001. A code id that cannot form a
        // resource name simply finds nothing.
        return ResourceUtil.findStringByName(application, "xiaomi_slot_" + codeId);
    }
}
