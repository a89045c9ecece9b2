/*
 * A result pair for a player extra-info request: onSuccess carries the data, onFail an error code
 * and the exception.
 */
package com.ss.unifysdk.common.sdk;

import com.ss.unifysdk.common.SSKeep;
import com.ss.unifysdk.common.sdk.bean.HuaweiPlayerExtraInfo;

@SSKeep
public interface IHuaweiPlayerExtraInfoListener {
    void onSuccess(HuaweiPlayerExtraInfo info);
    void onFail(int errorCode, Exception exception);
}
