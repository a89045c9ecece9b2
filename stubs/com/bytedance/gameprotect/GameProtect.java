package com.bytedance.gameprotect;

import android.content.Context;
import android.util.Log;

/** Stand-in for the game security SDK: init and the user info it is given are only logged (tag "GameProtect"). */
public class GameProtect {
    private static final String TAG = "GameProtect";

    public static void init(Context context) {
        Log.i(TAG, "init " + context);
    }

    public static void setUserInfo(int type, String userId) {
        Log.i(TAG, "setUserInfo type=" + type + " userId=" + userId);
    }
}
