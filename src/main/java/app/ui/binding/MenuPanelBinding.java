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
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final ImageView imageA;
    public final ImageView imageB;
    public final LinearLayout row;
    public final FrameLayout frameC;
    public final FrameLayout frameD;
    public final FrameLayout frameE;
    public final FrameLayout frameF;
    public final LinearLayout rowC;
    public final FrameLayout frameG;
    public final FrameLayout frameH;
    public final FrameLayout frameI;

    /**
     * Fourteen views arrive in field order: nine FrameLayouts, two ImageViews and three
     * LinearLayouts including root. Same-typed arguments can be swapped without a compile error,
     * so keep call sites in this order.
     */
    public MenuPanelBinding(LinearLayout root, FrameLayout frameA,
                            FrameLayout frameB, ImageView imageA,
                            ImageView imageB, LinearLayout row,
                            FrameLayout frameC, FrameLayout frameD,
                            FrameLayout frameE, FrameLayout frameF,
                            LinearLayout rowC, FrameLayout frameG,
                            FrameLayout frameH, FrameLayout frameI) {
        this.root = root;
        this.frameA = frameA;
        this.frameB = frameB;
        this.imageA = imageA;
        this.imageB = imageB;
        this.row = row;
        this.frameC = frameC;
        this.frameD = frameD;
        this.frameE = frameE;
        this.frameF = frameF;
        this.rowC = rowC;
        this.frameG = frameG;
        this.frameH = frameH;
        this.frameI = frameI;
    }

    /**
     * getRoot() returns root; no other field is exposed through it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
