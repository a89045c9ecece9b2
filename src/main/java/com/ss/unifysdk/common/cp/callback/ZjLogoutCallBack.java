/*
 * Logout outcome; the flag is true when the logout succeeded.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjLogoutCallBack {

    void onLogout(boolean isSuccess);
}
