/*
 * Static holder for the Application, so SDK code that has no context of its own can reach one.
 */
package com.ss.unifysdk.common.application;

import android.app.Application;
import android.content.Context;

/**
 * Holds the game's Application for the SDK, set by ZjSdkApi.initApplication.
 */
public class GlobalApplicationHolder {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Returns null until init has run.
     */
    public static Context getContext() {
        return sApplication;
    }
}
