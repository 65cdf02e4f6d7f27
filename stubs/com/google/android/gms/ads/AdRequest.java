// Stand-in for the unserved Google Mobile Ads SDK: an ad request with no targeting.
package com.google.android.gms.ads;

/**
 * An ad request; the stand-in carries nothing, it only has to be built and handed to a load.
 */
public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    /**
     * Builds a plain request, as {@code new AdRequest.Builder().build()}.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
