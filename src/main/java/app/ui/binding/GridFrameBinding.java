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
    public final FrameLayout topFrame;
    public final FrameLayout middleFrame;
    public final ImageView icon;
    public final LinearLayout row;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final FrameLayout frameA;
    public final FrameLayout frameB;
    public final LinearLayout rowB;
    public final FrameLayout frameC;
    public final FrameLayout frameD;
    public final FrameLayout frameE;

    /**
     * Arguments are stored one-to-one in field order. Nothing is checked for null, so a missing
     * view shows up only when that field is used.
     */
    public GridFrameBinding(LinearLayout root, FrameLayout topFrame,
                            FrameLayout middleFrame, ImageView icon,
                            LinearLayout row, FrameLayout leftFrame,
                            FrameLayout rightFrame, FrameLayout frameA,
                            FrameLayout frameB, LinearLayout rowB,
                            FrameLayout frameC, FrameLayout frameD,
                            FrameLayout frameE) {
        this.root = root;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.icon = icon;
        this.row = row;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.frameA = frameA;
        this.frameB = frameB;
        this.rowB = rowB;
        this.frameC = frameC;
        this.frameD = frameD;
        this.frameE = frameE;
    }

    /**
     * getRoot() always returns root, the LinearLayout, never one of the inner frames or rows.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
