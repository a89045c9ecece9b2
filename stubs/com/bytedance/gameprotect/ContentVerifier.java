package com.bytedance.gameprotect;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the game security SDK's chat content check: text holding a word of a small list
 * (case ignored) gives 1, other text 0. Each check is logged (tag "GameProtect").
 */
public class ContentVerifier {
    private static final String TAG = "GameProtect";
    private static final String[] WORDS = {"cheat", "scam", "hack", "fraud"};
    private static final ContentVerifier INSTANCE = new ContentVerifier();

    public static ContentVerifier getInstance() {
        return INSTANCE;
    }

    public int verifyChatContent(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        int result = 0;
        for (String word : WORDS) {
            if (lower.contains(word)) {
                result = 1;
                break;
            }
        }
        Log.i(TAG, "verifyChatContent \"" + text + "\" -> " + result);
        return result;
    }
}
