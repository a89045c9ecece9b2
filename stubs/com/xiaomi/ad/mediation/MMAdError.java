/*
 * Stand-in for the Xiaomi ad SDK: the error a load answers. The codes are the stand-in's own.
 */
package com.xiaomi.ad.mediation;

public class MMAdError {

    /** The loader was created with an empty tag (slot) id. */
    public static final int ERROR_EMPTY_TAG_ID = 1001;
    /** No ad for this request (the stand-in's rule: an image size with a non-positive side). */
    public static final int ERROR_NO_FILL = 1002;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
