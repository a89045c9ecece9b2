package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge. There is no JS engine here: each
 * script handed to JS is logged (tag "Cocos2dxJS"), so a run shows what the game's JS was told.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static int evalString(String value) {
        Log.i("Cocos2dxJS", value);
        return 0;
    }
}
