package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Cocos2d-x engine's activity. It renders nothing and has no GL thread: it only
 * records the running activity for getContext() and runs GL-thread work at once on the caller's thread.
 */
public class Cocos2dxActivity extends Activity {

    private static Cocos2dxActivity sContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    public static Context getContext() {
        return sContext;
    }

    public void runOnGLThread(Runnable runnable) {
        // Cocos2d-x queues this for its GL thread; here it runs synchronously.
        runnable.run();
    }
}
