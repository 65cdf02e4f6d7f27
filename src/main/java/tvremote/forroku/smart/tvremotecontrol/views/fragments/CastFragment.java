/*
 * Cast home screen: builds its binding from nine required child views of fragment_cast, sends
 * every tile tap to CastClickListener with an index for that tile, and starts an interstitial ad
 * load when initViews runs. createBinding fails fast with the resource name of the first required
 * view it cannot find. onResume resets the connection label each time the fragment comes back.
 */
package tvremote.forroku.smart.tvremotecontrol.views.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ui.binding.CardGridBinding;

import handlers.AdLoadListener;

import androidx.activity.result.ActivityResultLauncher;

import app.remote.CastClickListener;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment;

import com.google.android.gms.ads.AdRequest;

public final class CastFragment extends BaseFragment<CardGridBinding> {

    /**
     * Starts as an empty string rather than null.
     */
    public String pendingScreen = "";
    /**
     * Starts null and is not assigned in this class, so anything that shows the ad must check for
     * null first.
     */
    public InterstitialAd interstitialAd;
    /** Registered while the fragment is built, as a launcher must be; used by requestPermissionsThen. */
    public final ActivityResultLauncher<String[]> permissionLauncher = AppExtKt.registerPermissionLauncher(this);

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so any label set while the fragment was paused is replaced.
        this.getBinding().tvConnected.setText("Tap to connect");

    }

    @Override
    public final void setupListeners() {

    }

    /**
     * The second argument tells CastClickListener which tile was tapped: icSettings
     * (0) opens settings, cvConnected (4) the device search.
     */
    @Override
    public final void initData() {
        this.getBinding().icSettings.setOnClickListener(new CastClickListener(this, 0));
        // Every tile gets its own listener instance, and only the index tells them apart, so
        // changing a number here changes what that tile does.
        this.getBinding().photosBtn.setOnClickListener(new CastClickListener(this, 1));
        this.getBinding().videoBtn.setOnClickListener(new CastClickListener(this, 2));
        this.getBinding().audioBtn.setOnClickListener(new CastClickListener(this, 3));
        this.getBinding().cvConnected.setOnClickListener(new CastClickListener(this, 4));
        this.getBinding().openCast.setOnClickListener(new CastClickListener(this, 5));
        this.getBinding().webViewOpen.setOnClickListener(new CastClickListener(this, 6));
        this.getBinding().screenMirror.setOnClickListener(new CastClickListener(this, 7));

    }

    @Override
    public final CardGridBinding createBinding() {
        // Inflated with no parent; the root becomes the binding's root and is cast to
        // LinearLayout, so fragment_cast's root must be a LinearLayout.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_cast, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds that view's
        // id; for example, a missing ic_Settings leaves id = R.id.ic_Settings for the error
        // message.
        int id = R.id.audioBtn;
        FrameLayout audioBtn;
        if ((audioBtn = ViewBindings.findChildViewById(root, id)) != null) {
            MaterialCardView cvConnected;
            if ((cvConnected = ViewBindings.findChildViewById(root, id = R.id.cvConnected)) != null) {
                ImageView icSettings;
                if ((icSettings = ViewBindings.findChildViewById(root, id = R.id.ic_Settings)) != null) {
                    ImageView openCast;
                    if ((openCast = ViewBindings.findChildViewById(root, id = R.id.openCast)) != null) {
                        FrameLayout photosBtn;
                        if ((photosBtn = ViewBindings.findChildViewById(root, id = R.id.photosBtn)) != null) {
                            MaterialCardView screenMirror;
                            if ((screenMirror = ViewBindings.findChildViewById(root, id = R.id.screenMirror)) != null) {
                                TextView tvConnected;
                                if ((tvConnected = ViewBindings.findChildViewById(root, id = R.id.tvConnected)) != null) {
                                    FrameLayout videoBtn;
                                    if ((videoBtn = ViewBindings.findChildViewById(root, id = R.id.videoBtn)) != null) {
                                        FrameLayout webViewOpen;
                                        if ((webViewOpen = ViewBindings.findChildViewById(root, id = R.id.webViewOpen)) != null) {
                                            // The arguments must follow CardGridBinding's
                                            // constructor order, which here is alphabetical by
                                            // field name after the root.
                                            return new CardGridBinding((LinearLayout) root, audioBtn, cvConnected, icSettings, openCast, photosBtn, screenMirror, tvConnected, videoBtn, webViewOpen);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; getResourceName turns the id
        // into a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        // A new load starts each time initViews runs.
        this.loadInterstitialAd();
    }


    public final void loadInterstitialAd() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        FragmentActivity activity = this.requireActivity();
        String adUnitId = this.getResources().getString(R.string.adMobInterstitialCastId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous; its result goes to the AdLoadListener built with 1 and this
        // fragment, not back to this method.
        InterstitialAd.load(activity, adUnitId, adRequest, new AdLoadListener(1, this));
    }
}
