/*
 * Launcher activity of the game. onCreate touches the SDKOne singleton. Every lifecycle override
 * calls super first and then forwards the same event, with this activity, to ZjSdkApi, so channel
 * code sees each event after the framework has handled it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.ss.unifysdk.usdk.ZjSdkApi;

import org.cocos2dx.javascript.one.SDKOne;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: starts the game bridge and hands each lifecycle call to the SDK.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only to create the bridge instance; the returned value is dropped.
        SDKOne.getInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ZjSdkApi.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ZjSdkApi.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZjSdkApi.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZjSdkApi.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ZjSdkApi.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the activity is already being torn down when channel code
        // sees the event.
        ZjSdkApi.getInstance().onDestroy(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity's own intent is not replaced here; the SDK receives the new intent
        // directly.
        ZjSdkApi.getInstance().onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded with the original request code, so the SDK can match the result to the request
        // it started.
        ZjSdkApi.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded with their request code in the same way, so the SDK can
        // match them to the request it made.
        ZjSdkApi.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
