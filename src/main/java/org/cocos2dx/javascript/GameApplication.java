/*
 * Starts the unified SDK with a default-built config when the app process is created, then the ad
 * API, before any activity runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;

import com.ss.unifysdk.adbase.ZjAdApi;
import com.ss.unifysdk.common.cp.config.ZjSdkConfig;
import com.ss.unifysdk.usdk.ZjSdkApi;

/**
 * The game's Application, named in the manifest: starts the SDK and the ads.
 */
public class GameApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ZjSdkApi.getInstance().initApplication(this, new ZjSdkConfig.Builder().build());
        ZjAdApi.getInstance().init(this);
    }
}
