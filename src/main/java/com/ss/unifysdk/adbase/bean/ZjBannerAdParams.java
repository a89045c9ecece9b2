/*
 * Banner request: the shared ad fields plus the container the banner is placed in.
 */
package com.ss.unifysdk.adbase.bean;

import android.view.ViewGroup;

import com.ss.unifysdk.common.SSKeep;

@SSKeep
public class ZjBannerAdParams extends ZjBaseAdParams {

    /**
     * The view the banner is shown in.
     */
    public ViewGroup bannerContainer;
}
