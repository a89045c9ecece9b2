package com.ss.unifysdk.adbase.bean;

import com.ss.unifysdk.common.SSKeep;

/**
 * Native ad request. The Xiaomi implementation loads no native ads, so it reads nothing from it.
 */
@SSKeep
public class ZjNativeAdParams extends ZjBaseAdParams {
}
