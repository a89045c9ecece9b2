/*
 * Declares one request whose result comes back through an IHuaweiPlayerExtraInfoListener instead
 * of a return value.
 */
package com.ss.unifysdk.common.sdk;

import android.app.Activity;

import com.ss.unifysdk.common.SSKeep;

/**
 * 说明：华为渠道扩展实名认证信息
 */
@SSKeep
public interface IHuaweiService {

    void huaweiGetPlayerExtraInfo(Activity activity, IHuaweiPlayerExtraInfoListener callBack);

}
