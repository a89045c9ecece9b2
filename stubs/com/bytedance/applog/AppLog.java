package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the AppLog analytics SDK. Nothing is sent anywhere: init makes a device id, and
 * every call is logged (tag "AppLog"); an event line holds the event name, its params, the header
 * info and the user unique id.
 */
public class AppLog {
    private static final String TAG = "AppLog";

    private static volatile String did = "";
    private static volatile String userUniqueId;
    private static final Map<String, Object> headerInfo =
            Collections.synchronizedMap(new LinkedHashMap<String, Object>());

    public static void init(Context context) {
        if (did.isEmpty()) {
            did = UUID.randomUUID().toString();
        }
        Log.i(TAG, "init did=" + did + " context=" + context);
    }

    /** The device id, "" before init. */
    public static String getDid() {
        return did;
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause " + context);
    }

    public static void setUserUniqueID(String id) {
        userUniqueId = id;
        Log.i(TAG, "setUserUniqueID " + id);
    }

    public static void setHeaderInfo(String key, Object value) {
        headerInfo.put(key, value);
        Log.i(TAG, "setHeaderInfo " + key + "=" + value);
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "onEventV3 " + event + " " + params + " header=" + headerInfo + " uuid=" + userUniqueId);
    }
}
