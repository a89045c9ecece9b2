/*
 * Outcome of an IRequestApi call. onSuccess receives a LoginResult, an OrderParam or the role id
 * string, depending on the request.
 */
package com.ss.unifysdk.common.listener;

/**
 * sdk服务端请求的结果
 */
public interface OnRequestListener {

    void onSuccess(Object object);

    void onFail(String msg);
}
