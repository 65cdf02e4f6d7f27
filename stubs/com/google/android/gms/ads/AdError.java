// Stand-in for the unserved Google Mobile Ads SDK: an error with a code and a message.
package com.google.android.gms.ads;

/**
 * The reason an ad could not be loaded or shown.
 */
public class AdError {
    protected final int code;
    protected final String message;

    /**
     * Unlike the SDK's AdError, this takes no domain and offers no getters.
     */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
