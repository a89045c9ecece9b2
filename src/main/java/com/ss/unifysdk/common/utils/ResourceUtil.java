/*
 * Looks up string resources by name at runtime through getIdentifier.
 */
package com.ss.unifysdk.common.utils;

import android.content.Context;

public class ResourceUtil {

    /**
     * 按名称读取字符串资源，没有该资源时返回空字符串
     */
    public static String findStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier returns 0 when no resource has that name.
        return id == 0 ? "" : context.getString(id);
    }
}
