package com.ss.unifysdk.adbase.bean;

import android.view.ViewGroup;

import com.ss.unifysdk.common.SSKeep;

/**
 * Splash request carrying the load timeout, the container to draw into and the Xiaomi slogan
 * colour.
 */
@SSKeep
public class ZjSplashAdParams extends ZjBaseAdParams {

    /**
     * How long the splash may take to load, in milliseconds.
     */
    public int timeout = 3000;

    /**
     * The view the splash is drawn into.
     */
    public ViewGroup splashContainer;

    /**
     * Colour (ARGB) of the slogan under a Xiaomi splash.
     */
    public int xiaoMiSloganColor;
}
