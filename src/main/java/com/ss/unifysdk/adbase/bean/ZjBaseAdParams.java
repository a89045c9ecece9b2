/*
 * Base request shared by every ad type. Subclasses add fields for their format, and callers fill
 * the public fields directly before passing the object to a load method.
 */
package com.ss.unifysdk.adbase.bean;

import android.app.Activity;

import com.ss.unifysdk.common.SSKeep;

/**
 * Fields every ad request shares.
 */
@SSKeep
public class ZjBaseAdParams {

    /**
     * The game's code id of the ad; the network maps it to its own slot.
     */
    public String codeId;

    /**
     * The activity the ad is shown on.
     */
    public Activity context;

    /**
     * 是否支持深度链接
     */
    public boolean supDeekLink;

    /**
     * Never null: a portrait full-screen size unless the caller sets another.
     */
    public ImageSize expectedImageSize = new ImageSize(1080, 1920);

    /**
     * Leaves codeId null, so the caller must set it before loading.
     */
    public ZjBaseAdParams() {
    }

    public ZjBaseAdParams(String codeId) {
        this.codeId = codeId;
    }

    /**
     * Expected width and height of the ad's image, in pixels.
     */
    @SSKeep
    public static class ImageSize {
        public int width;
        public int height;

        /**
         * No validation is done: zero or negative sizes are stored as given.
         */
        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
