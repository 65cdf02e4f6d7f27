// Stand-in for the unserved Google Mobile Ads SDK: the result of an interstitial load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told once whether {@link InterstitialAd#load} brought an ad.
 */
public abstract class InterstitialAdLoadCallback {

    /**
     * Abstract in this stub, while the SDK's load callbacks have empty default bodies that need no
     * override.
     */
    public abstract void onAdLoaded(InterstitialAd interstitialAd);

    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
