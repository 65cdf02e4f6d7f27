package handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tvremote.forroku.smart.tvremotecontrol.views.activities.SpashActivity;

/**
 * Load callback of the splash ad (kind 0). The loaded ad is kept in the splash; once it has been
 * dismissed (or could not be shown) the splash goes on to the dashboard.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int kind;
    public final SpashActivity splash;

    public AdLoadListener(int kind, SpashActivity splash) {
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        splash.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                goOn();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                goOn();
            }
        });
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        splash.interstitialAd = null;
    }

    /** The splash is left for good, so no further ad is loaded for it. */
    private void goOn() {
        splash.interstitialAd = null;
        SplashTimer.openDashboard(splash);
    }
}
