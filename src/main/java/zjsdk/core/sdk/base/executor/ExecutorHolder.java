/*
 * One shared background thread: submitted tasks run one at a time, in submission order.
 */
package zjsdk.core.sdk.base.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * sdk的后台线程
 */
public class ExecutorHolder {

    public static final Executor executor = Executors.newSingleThreadExecutor();
}
