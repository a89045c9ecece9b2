/*
 * Two exit outcomes: one for the game's own exit and one for the channel's.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjExitCallBack {

    void onGameExit();

    void onChannelExit();
}
