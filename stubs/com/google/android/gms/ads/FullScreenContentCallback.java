// Stand-in for the unserved Google Mobile Ads SDK: events of an ad shown over the whole screen.
package com.google.android.gms.ads;

/**
 * Receives the show events of a full-screen ad. As in the SDK, each event is ignored unless a
 * subclass overrides it.
 */
public abstract class FullScreenContentCallback {

    /** The ad covers the screen now; ignored unless overridden. */
    public void onAdShowedFullScreenContent() {
        // No default action.
    }

    /** The user closed the ad; ignored unless overridden. */
    public void onAdDismissedFullScreenContent() {
        // No default action.
    }

    /** The ad could not be shown; ignored unless overridden. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // No default action.
    }
}
