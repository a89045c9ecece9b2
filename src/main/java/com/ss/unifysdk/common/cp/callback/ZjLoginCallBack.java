/*
 * Login outcome: success with the SDK openId result, cancellation with a message, or failure with
 * a code and message.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.cp.bean.LoginResult;

@SSKeep
public interface ZjLoginCallBack {

    void onLoginSuccess(LoginResult result);

    void onLoginCancel(String msg);

    void onLoginFail(int code, String msg);
}
