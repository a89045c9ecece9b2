/*
 * Init outcome for the game: success, or failure with a message.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjInitCallBack {

    void onInitSuccess();

    void onInitFail(String msg);
}
