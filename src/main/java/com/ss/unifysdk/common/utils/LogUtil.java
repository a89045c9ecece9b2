/*
 * Thin wrapper over android.util.Log. The one-argument methods log under the shared tag ZjSdk, and
 * the two-argument methods use the caller's tag.
 */
package com.ss.unifysdk.common.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "ZjSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
