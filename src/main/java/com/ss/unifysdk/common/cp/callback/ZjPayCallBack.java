/*
 * Payment outcome: success, cancellation carrying the order id, or failure with a code and
 * message.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjPayCallBack {

    void onPaySuccess();

    void onPayCancel(String orderId);

    void onPayFail(int code, String msg);
}
