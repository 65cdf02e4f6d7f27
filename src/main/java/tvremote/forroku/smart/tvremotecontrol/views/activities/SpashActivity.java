/*
 * Splash screen. Each resume starts a fresh SplashTimer, after cancelling the one before it, and
 * destroy cancels the timer that is current. setupNavigation asks AdMob for an interstitial, and
 * the result goes to AdLoadListener.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.binding.FrameBinding;

import handlers.AdLoadListener;
import handlers.SplashTimer;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;

public final class SpashActivity extends BaseActivity<FrameBinding> {
    public SplashTimer timer;
    public InterstitialAd interstitialAd;

    @Override
    public final void setupViews() {
    }

    @Override
    public final FrameBinding createBinding() {
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameBinding((FrameLayout) rootView);
    }

    @Override
    public final void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cancelling first ensures only one timer runs when the activity is resumed again.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new SplashTimer(this);
        this.timer.start();
    }

    @Override
    public final void setupNavigation() {
            String adUnitId = this.getString(R.string.adMobInterstitialSplashId);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous; this method returns at once and AdLoadListener receives the
            // loaded ad or the failure.
            InterstitialAd.load(this, adUnitId, adRequest, new AdLoadListener(0, this));
    }
}
