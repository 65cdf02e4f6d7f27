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
    public final FrameLayout frameTop;
    public final FrameLayout frameMid;
    public final FrameLayout frameBottom;
    public final ImageView imageTop;
    public final FrameLayout frameRight;
    public final ImageView imageRight;
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final LinearLayout rowA;
    public final LinearLayout rowB;

    /**
     * Arguments map one-to-one onto the fields in declaration order. Six FrameLayouts, two
     * ImageViews and three LinearLayouts share types, so a swapped pair still compiles.
     */
    public DashboardCardBinding(LinearLayout root, FrameLayout frameTop,
                                FrameLayout frameMid, FrameLayout frameBottom,
                                ImageView imageTop, FrameLayout frameRight,
                                ImageView imageRight, FrameLayout frameA,
                                FrameLayout frameB, LinearLayout rowA,
                                LinearLayout rowB) {
        this.root = root;
        this.frameTop = frameTop;
        this.frameMid = frameMid;
        this.frameBottom = frameBottom;
        this.imageTop = imageTop;
        this.frameRight = frameRight;
        this.imageRight = imageRight;
        this.frameA = frameA;
        this.frameB = frameB;
        this.rowA = rowA;
        this.rowB = rowB;
    }

    /**
     * getRoot() returns root, the LinearLayout, not any frame or row.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
