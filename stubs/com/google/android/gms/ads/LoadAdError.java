// Stand-in for the unserved Google Mobile Ads SDK: the error handed to a failed load.
package com.google.android.gms.ads;

/**
 * The reason an ad could not be loaded.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
