/*
 * Holds ten child views of a LinearLayout root: six FrameLayouts, two ImageViews and two
 * LinearLayouts. Nothing here looks views up; the creating code passes them in constructor order,
 * and getRoot exposes only root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * ViewBinding para un layout de tarjeta con frames, imágenes y dos filas.
 */
public final class DashboardCardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout muteBtn;
    public final FrameLayout backBtn;
    public final FrameLayout connectionBtn;
    public final ImageView icBack;
    public final FrameLayout nextBtn;
    public final ImageView photosView;
    public final FrameLayout previousBtn;
    public final FrameLayout stopBtn;
    public final LinearLayout volumeDown;
    /**
     * Spelled volumeUP with a capital P, unlike volumeDown; references must use that exact name.
     */
    public final LinearLayout volumeUP;

    /**
     * The FrameLayout parameters muteBtn, backBtn and connectionBtn come in a row, as do
     * previousBtn and stopBtn, so swapping neighbours compiles and stores the wrong view.
     */
    public DashboardCardBinding(LinearLayout root, FrameLayout muteBtn,
                                FrameLayout backBtn, FrameLayout connectionBtn,
                                ImageView icBack, FrameLayout nextBtn,
                                ImageView photosView, FrameLayout previousBtn,
                                FrameLayout stopBtn, LinearLayout volumeDown,
                                LinearLayout volumeUP) {
        this.root = root;
        this.muteBtn = muteBtn;
        this.backBtn = backBtn;
        this.connectionBtn = connectionBtn;
        this.icBack = icBack;
        this.nextBtn = nextBtn;
        this.photosView = photosView;
        this.previousBtn = previousBtn;
        this.stopBtn = stopBtn;
        this.volumeDown = volumeDown;
        this.volumeUP = volumeUP;
    }

    /**
     * getRoot() returns root, the LinearLayout, not any frame or row.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
