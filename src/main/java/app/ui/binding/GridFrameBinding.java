/*
 * Holds twelve child views of a LinearLayout root: nine FrameLayouts, one ImageView and two
 * LinearLayouts, each stored as passed in. The class performs no lookup, so correct fields depend
 * on the caller passing the views in constructor order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * ViewBinding para layouts con estructura de grilla con frames.
 */
public final class GridFrameBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout connectBtn;
    public final FrameLayout forwardBtn;
    public final ImageView icBack;
    /**
     * minusBtn and plusBtn are LinearLayouts while the other fields ending in Btn are
     * FrameLayouts, so code expecting a FrameLayout cannot take them.
     */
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
     * Thirteen parameters, with the twelve after root ordered alphabetically by field name. Nine
     * are FrameLayout, so a swapped pair compiles and binds a view to the wrong field.
     */
    public GridFrameBinding(LinearLayout root, FrameLayout connectBtn,
                            FrameLayout forwardBtn, ImageView icBack,
                            LinearLayout minusBtn, FrameLayout muteBtn,
                            FrameLayout nextBtn, FrameLayout playBtn,
                            FrameLayout playListBtn, LinearLayout plusBtn,
                            FrameLayout prevBtn, FrameLayout rewindBtn,
                            FrameLayout stopBtn) {
        this.root = root;
        this.connectBtn = connectBtn;
        this.forwardBtn = forwardBtn;
        this.icBack = icBack;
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
     * getRoot() always returns root, the LinearLayout, never one of the inner frames or rows.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
