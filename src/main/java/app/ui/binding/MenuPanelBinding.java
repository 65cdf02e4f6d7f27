/*
 * Holds thirteen child views of a LinearLayout root: nine FrameLayouts, two ImageViews and two
 * LinearLayouts, the same set as GridFrameBinding plus ivTumbnail. The constructor stores them as
 * given, and getRoot exposes only root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * ViewBinding para un layout con dos filas de frames y dos ImageView.
 */
public final class MenuPanelBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout connectBtn;
    public final FrameLayout forwardBtn;
    public final ImageView icBack;
    /**
     * ivTumbnail is an ImageView like icBack, and the two are adjacent parameters, so swapping
     * them at a call site compiles but exchanges the fields.
     */
    public final ImageView ivTumbnail;
    public final LinearLayout minusBtn;
    public final FrameLayout muteBtn;
    public final FrameLayout nextBtn;
    public final FrameLayout playBtn;
    public final FrameLayout playListBtn;
    public final LinearLayout plusBtn;
    public final FrameLayout prevBtn;
    public final FrameLayout rewindBtn;
    public final FrameLayout stopBtn;

    /**
     * Fourteen parameters, with the thirteen after root in alphabetical field order. The nine
     * FrameLayout arguments share a type, so a misplaced one compiles and lands in the wrong
     * field.
     */
    public MenuPanelBinding(LinearLayout root, FrameLayout connectBtn,
                            FrameLayout forwardBtn, ImageView icBack,
                            ImageView ivTumbnail, LinearLayout minusBtn,
                            FrameLayout muteBtn, FrameLayout nextBtn,
                            FrameLayout playBtn, FrameLayout playListBtn,
                            LinearLayout plusBtn, FrameLayout prevBtn,
                            FrameLayout rewindBtn, FrameLayout stopBtn) {
        this.root = root;
        this.connectBtn = connectBtn;
        this.forwardBtn = forwardBtn;
        this.icBack = icBack;
        this.ivTumbnail = ivTumbnail;
        this.minusBtn = minusBtn;
        this.muteBtn = muteBtn;
        this.nextBtn = nextBtn;
        this.playBtn = playBtn;
        this.playListBtn = playListBtn;
        this.plusBtn = plusBtn;
        this.prevBtn = prevBtn;
        this.rewindBtn = rewindBtn;
        this.stopBtn = stopBtn;
    }

    /**
     * getRoot() returns root; no other field is exposed through it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
