/*
 * Decides whether the current process is the app's main process by finding its own pid among the
 * running processes.
 */
package com.ss.unifysdk.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ProcessUtil {

    /**
     * 当前进程名与包名相同即为主进程
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes == null) {
            // A null process list counts as not being the main process.
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // The main process's name equals the package name. A secondary process such as
                // pkg:remote differs, so it returns false.
                return context.getPackageName().equals(process.processName);
            }
        }
        // If our own pid is not in the list, the process also counts as not main.
        return false;
    }
}
