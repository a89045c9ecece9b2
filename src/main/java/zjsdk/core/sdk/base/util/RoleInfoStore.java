/*
 * On the first getInstance, opens the private "zj_sdk" SharedPreferences from the global
 * application context, then shares that one instance. It is synchronized, so concurrent first
 * calls create only one instance; callers read and write through preferences.
 */
package zjsdk.core.sdk.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.unifysdk.common.application.GlobalApplicationHolder;

/**
 * sdk的本地存储
 */
public class RoleInfoStore {

    private static RoleInfoStore sInstance;

    public final SharedPreferences preferences;

    private RoleInfoStore(Context context) {
        preferences = context.getSharedPreferences("zj_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized RoleInfoStore getInstance() {
        if (sInstance == null) {
            sInstance = new RoleInfoStore(GlobalApplicationHolder.getContext());
        }
        return sInstance;
    }
}
