/*
 * Posts itself on the main looper for SPLASH_MILLIS. When it fires, it either shows the
 * interstitial that AdLoadListener stored on the splash or opens the dashboard. AdLoadListener
 * also leaves through openDashboard after the ad. Its finishing check keeps the two paths from
 * opening the dashboard twice.
 */
package handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SpashActivity;

/**
 * The splash delay. When it runs out, the splash ad is shown if one loaded (its dismissal, handled
 * by AdLoadListener kind 0, opens the dashboard); otherwise the dashboard opens straight away.
 */
public final class SplashTimer implements Runnable {
    /** How long the splash stays before it moves on. */
    public static final long SPLASH_MILLIS = 1500L;

    public final SpashActivity activity;
    /**
     * Bound to the main looper, so run always executes on the UI thread, where the ad is shown and
     * activities are started.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashTimer(SpashActivity activity) {
        this.activity = activity;
    }

    public final void start() {
        handler.postDelayed(this, SPLASH_MILLIS);
    }

    public final void cancel() {
        // Removes only this instance's pending post; call it when the splash goes away so that run
        // does not fire later.
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        // An earlier timer, or the ad, may already have left the splash.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        InterstitialAd ad = activity.interstitialAd;
        if (ad != null) {
            // The dashboard is not opened here; the ad's dismiss or show-failure callback opens
            // it.
            ad.show(activity);
        } else {
            openDashboard(activity);
        }
    }

    /** Opens the dashboard and closes the splash, once. */
    public static void openDashboard(SpashActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.startActivity(new Intent(activity, DashboardActivity.class));
        // Finishing right after the start takes the splash off the back stack and makes any later
        // call return early.
        activity.finish();
    }
}
