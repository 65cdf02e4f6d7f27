// Stand-in for the unserved Google Mobile Ads SDK: a blank interstitial that is loaded and closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A blank full-screen ad. {@link #load} hands one back at once; {@link #show} reports it shown and
 * then dismissed at once, as if the user had closed it straight away.
 */
public class InterstitialAd {
    /** The unit the ad was loaded for. */
    protected final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the unit and tells the callback before returning. */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        // Unlike the Mobile Ads SDK, which loads over the network and answers later, this stub
        // hands back an ad before load returns and never reports a failure.
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity: it is reported shown and dismissed at once. */
    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
