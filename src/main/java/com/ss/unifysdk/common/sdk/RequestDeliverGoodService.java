/*
 * Optional single-method hook; it takes no arguments, so implementers must hold whatever state the
 * request needs.
 */
package com.ss.unifysdk.common.sdk;

/**
 * 渠道sdk需要在登录成功后请求补发商品时实现
 */
public interface RequestDeliverGoodService {

    void requestDeliver();
}
