package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.common.SSKeep;

/**
 * Listener of a native ad request. The Xiaomi implementation loads no native ads and calls none.
 */
@SSKeep
public interface INativeAdListener {
}
