/*
 * Reports a failed query for missing orders with a code and message. No success method is
 * declared.
 */
package com.ss.unifysdk.common.cp.callback;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public interface ZjMissOrderCallBack {

    void onQueryFail(int code, String msg);
}
