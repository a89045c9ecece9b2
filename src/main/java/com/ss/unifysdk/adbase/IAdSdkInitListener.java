/*
 * Callback that carries the single readiness signal of an ad network's init.
 */
package com.ss.unifysdk.adbase;

import com.ss.unifysdk.common.SSKeep;

/**
 * Told when an ad network has finished its init.
 */
@SSKeep
public interface IAdSdkInitListener {

    void onSuccess();
}
