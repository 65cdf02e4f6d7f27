/*
 * Holds ten views under a LinearLayout root: one ImageView, five LinearLayout rows, two
 * CheckBoxes, a MaterialCardView and a TextView. The class looks nothing up itself, so the code
 * that builds it must pass the views in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding para un layout que incluye dos CheckBox, varias filas y una card.
 */
public final class CheckableCardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icBack;
    public final LinearLayout moreApps;
    public final LinearLayout privacy;
    public final LinearLayout rateUs;
    public final LinearLayout selectRemote;
    public final LinearLayout shareApp;
    /**
     * soundSwitch and vibrationSwitch are plain CheckBoxes. Their checked state lives only in the
     * views, and this binding keeps no copy of it.
     */
    public final CheckBox soundSwitch;
    public final CheckBox vibrationSwitch;
    public final MaterialCardView wifiCard;
    public final TextView wifiStatus;

    /**
     * Five consecutive LinearLayout parameters share a type, as do the two CheckBox ones, so a
     * misordered call compiles and swaps fields.
     */
    public CheckableCardBinding(LinearLayout root, ImageView icBack,
                                LinearLayout moreApps, LinearLayout privacy,
                                LinearLayout rateUs, LinearLayout selectRemote,
                                LinearLayout shareApp, CheckBox soundSwitch,
                                CheckBox vibrationSwitch, MaterialCardView wifiCard,
                                TextView wifiStatus) {
        this.root = root;
        this.icBack = icBack;
        this.moreApps = moreApps;
        this.privacy = privacy;
        this.rateUs = rateUs;
        this.selectRemote = selectRemote;
        this.shareApp = shareApp;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.wifiCard = wifiCard;
        this.wifiStatus = wifiStatus;
    }

    /**
     * getRoot() returns root, the LinearLayout, not wifiCard.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
