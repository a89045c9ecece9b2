/*
 * Starts the game as Android would, then calls SDKOne init as the game's JS does first. It checks
 * the scripts handed back: agreement true, the visitor flag 0, and a non-empty openId equal to
 * InnerApi's.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.cocos2dx.javascript.one.SDKOne;
import org.junit.Test;

import java.util.List;

/**
 * The start: the manifest's Application, then AppActivity, then the game's first JS call.
 * `mvn -B -ntp test -Dtest=GameStartTest -Drobolectric.logging=stdout` shows the whole run.
 */
public class GameStartTest extends GameTestBase {

    @Test
    public void gameStartsInitsTheSdkAndLogsIn() {
        AppActivity activity = startGame();
        Log.i("GameStart", "AppActivity started: " + activity);
        SDKOne.getInstance().init();

        List<String> js = js();
        assertTrue(js.toString(), js.contains("Property.agreement = true;"));
        assertTrue(js.toString(), js.contains("GLOBAL.isVisitor = 0 ;"));
        // Read right after init returns, so login must have finished within that call.
        String openId = com.ss.unifysdk.common.inter.InnerApi.getInstance().getOpenId();
        assertTrue(openId, !openId.isEmpty() && js.contains("GLOBAL.openId = `" + openId + "` ;"));
    }
}
