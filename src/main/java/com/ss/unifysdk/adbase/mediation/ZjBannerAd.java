package com.ss.unifysdk.adbase.mediation;

import com.ss.unifysdk.common.SSKeep;

/**
 * A loaded banner.
 */
@SSKeep
public interface ZjBannerAd {

    /**
     * Removes the banner and frees it.
     */
    void destroy();
}
