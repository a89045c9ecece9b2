/*
 * check stores the current time for the key even when it blocks, and blocks if the key's previous
 * check was under 1000 ms ago. For example, checks at 0 and 999 ms block the second, while checks
 * at 0 and 1000 ms both pass.
 */
package zjsdk.core.sdk.base.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 防重复点击：同一个key在间隔内再次检查即被拦截
 */
public class ClickGuard {

    private static final long INTERVAL = 1000;

    private static final Map<String, Long> lastCheckTimes = new HashMap<String, Long>();

    private final boolean blocked;

    private ClickGuard(boolean blocked) {
        this.blocked = blocked;
    }

    public static synchronized ClickGuard check(String key) {
        long now = System.currentTimeMillis();
        Long last = lastCheckTimes.put(key, now);
        return new ClickGuard(last != null && now - last < INTERVAL);
    }

    public boolean isBlocked() {
        return blocked;
    }
}
