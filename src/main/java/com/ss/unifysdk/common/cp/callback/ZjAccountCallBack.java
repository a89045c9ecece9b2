/*
 * Notices to the game when the channel switches account, with the new login result, or logs out.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.cp.bean.LoginResult;

@SSKeep
public interface ZjAccountCallBack {

    void onChannelSwitchAccount(LoginResult result);

    void onChannelLogout();
}
