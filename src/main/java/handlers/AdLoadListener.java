/*
 * Receives the result of an interstitial load for one of three owners and parks the ad in that
 * owner's interstitialAd field, which a failed load clears again. When the ad is dismissed or
 * fails to show, goOn clears the field and then goes one of two ways. The splash leaves for the
 * dashboard. A tab instead takes its pendingScreen, opens that screen and starts loading its next
 * ad. kind decides every cast of owner, so the two must match.
 */
package handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SpashActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * The interstitial load callback of the splash (kind 0), the Cast tab (kind 1) and the Remote tab
 * (kind 3). The loaded ad is kept in its owner; once it has been dismissed (or could not be shown)
 * the owner goes on: the splash to the dashboard, a tab to the screen named by its
 * {@code pendingScreen}, after which the tab loads its next ad.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    /**
     * 0 selects SpashActivity, 1 CastFragment, and any other value RemoteFragment, in every switch
     * below.
     */
    public final int kind;
    /**
     * Cast to the type that kind picks; a mismatch throws ClassCastException on the first
     * callback.
     */
    public final Object owner;

    public AdLoadListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is only kept here; the owner's own code decides when to show it.
        store(interstitialAd);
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
        // Clearing the field makes SplashTimer, and any other reader of it, see that no ad is
        // ready.
        store(null);
    }

    private void store(InterstitialAd ad) {
        switch (kind) {
            case 0:
                ((SpashActivity) owner).interstitialAd = ad;
                break;
            case 1:
                ((CastFragment) owner).interstitialAd = ad;
                break;
            default:
                ((RemoteFragment) owner).interstitialAd = ad;
        }
    }

    private void goOn() {
        // A shown ad cannot be shown again, so the used ad is dropped before anything else runs.
        store(null);
        if (kind == 0) {
            // The splash is left for good, so no further ad is loaded for it.
            SplashTimer.openDashboard((SpashActivity) owner);
            return;
        }
        String pending;
        if (kind == 1) {
            CastFragment fragment = (CastFragment) owner;
            pending = fragment.pendingScreen;
            // Reset before navigating, so a later dismissal finds "" and opens nothing.
            fragment.pendingScreen = "";
        } else {
            RemoteFragment fragment = (RemoteFragment) owner;
            pending = fragment.pendingScreen;
            fragment.pendingScreen = "";
        }
        BaseFragment<?> host = (BaseFragment<?>) owner;
        // A fragment that was detached while the ad was up opens nothing and loads no new ad,
        // though its pendingScreen has still been cleared.
        if (host.isAdded()) {
            openPending(host, pending);
            if (kind == 1) {
                ((CastFragment) owner).loadInterstitialAd();
            } else {
                ((RemoteFragment) owner).loadInterstitialAd();
            }
        }
    }

    /**
     * Opens the screen that waited for the ad: "cast" and "remote" lead to device search, "video"
     * to the video list; any other name opens nothing.
     */
    public static void openPending(BaseFragment<?> host, String pending) {
        // Example: pending "remote" opens SearchingActivity, while the "" written by goOn matches
        // no branch and opens nothing.
        if ("cast".equals(pending) || "remote".equals(pending)) {
            host.navigateTo(SearchingActivity.class);
        } else if ("video".equals(pending)) {
            host.navigateTo(VideoActivity.class);
        }
    }
}
