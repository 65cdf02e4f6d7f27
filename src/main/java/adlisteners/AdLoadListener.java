package adlisteners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;

/**
 * Load callback of the Cast tab's ad (kind 1). The loaded ad is kept in the fragment; once it has
 * been dismissed (or could not be shown) the screen named by {@code pendingDeviceName} opens, the
 * used ad is dropped and the next one is loaded.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int kind;
    public final CastFragment fragment;

    public AdLoadListener(int kind, CastFragment fragment) {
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
        String pending = fragment.pendingDeviceName;
        fragment.pendingDeviceName = "";
        fragment.interstitialAd = null;
        if (fragment.isAdded()) {
            openPending(fragment, pending);
            fragment.loadInterstitialAd();
        }
    }

    /**
     * Opens the screen that waited for the ad: "cast" and "remote" lead to device search, "video"
     * to the video list; any other name opens nothing.
     */
    public static void openPending(BaseFragment<?> host, String pending) {
        if ("cast".equals(pending) || "remote".equals(pending)) {
            host.navigateTo(SearchingActivity.class);
        } else if ("video".equals(pending)) {
            host.navigateTo(VideoActivity.class);
        }
    }
}
