package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adlisteners.AdLoadListener;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * Load callback of the Remote tab's ad (kind 3). The loaded ad is kept in the fragment; once it
 * has been dismissed (or could not be shown) the screen named by {@code remoteName} opens, the
 * used ad is dropped and the next one is loaded.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int kind;
    public final RemoteFragment fragment;

    public AdLoadCallback(int kind, RemoteFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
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
        fragment.interstitialAd = null;
    }

    private void goOn() {
        String pending = fragment.remoteName;
        fragment.remoteName = "";
        fragment.interstitialAd = null;
        if (fragment.isAdded()) {
            AdLoadListener.openPending(fragment, pending);
            fragment.loadInterstitialAd();
        }
    }
}
