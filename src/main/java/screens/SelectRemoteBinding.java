/*
 * Holds the select-remote screen's root, its two selectable rows, their check icons and the back
 * icon. RemoteClickListener toggles checkWifi and checkIr.
 */
package screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding of activity_select_remote; the fields are named like the layout's ids.
 */
public final class SelectRemoteBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView checkIr;
    public final ImageView checkWifi;
    public final LinearLayout iR;
    public final ImageView ic_back;
    public final LinearLayout wifi;

    /**
     * All views come from the caller; nothing is inflated or looked up here.
     */
    public SelectRemoteBinding(LinearLayout root, ImageView checkIr, ImageView checkWifi, LinearLayout iR,
                               ImageView ic_back, LinearLayout wifi) {
        this.root = root;
        this.checkIr = checkIr;
        this.checkWifi = checkWifi;
        this.iR = iR;
        this.ic_back = ic_back;
        this.wifi = wifi;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
