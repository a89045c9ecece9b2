/*
 * Initialises GameProtect with the application context once per process. The flag is set before
 * the call, so later calls return early even if that call throws.
 */
package zjsdk.core.security.guard.init;

import android.content.Context;

import com.bytedance.gameprotect.GameProtect;

/**
 * 安全sdk初始化，每个进程只做一次
 */
public class ContextInitializer {

    private static boolean initialized;

    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        GameProtect.init(context.getApplicationContext());
    }
}
