package com.ss.unifysdk.adbase.bean;

import com.ss.unifysdk.common.SSKeep;

/**
 * Interstitial request that adds the play orientation and the Xiaomi video switch.
 */
@SSKeep
public class ZjInterstitialAdParams extends ZjBaseAdParams {

    /**
     * 1 vertical, 2 horizontal.
     */
    public int videoPlayOrientation = 1;

    /**
     * On Xiaomi, true shows the full-screen video interstitial instead of the image one. Read by
     * reflection, so it must stay a public boolean field of this name.
     */
    public boolean isXiaoMiShowAsVideo;

    /**
     * Only 2 counts as horizontal. Any other value, including the default 1 or 0, returns false.
     */
    public boolean isHorizontal() {
        return videoPlayOrientation == 2;
    }
}
