/*
 * Result of binding to an SDK account: success, or failure with a message.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjBindSdkAccountCallBack {

    void onBindSuccess();

    void onBindFail(String errMsg);
}
