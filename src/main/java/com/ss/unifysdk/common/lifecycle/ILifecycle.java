/*
 * Lifecycle hooks that the game's activity forwards to the SDK, as AppActivity does after each
 * super call. IChannelSdk extends this interface, so every channel receives the same events.
 */
package com.ss.unifysdk.common.lifecycle;

import android.app.Activity;
import android.content.Intent;

import com.ss.unifysdk.common.SSKeep;

/**
 * Activity生命周期，由游戏的Activity转发
 */
@SSKeep
public interface ILifecycle {

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
