package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding para un LinearLayout con dos ImageView.
 */
public final class DualImageBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView imageA;
    public final ImageView imageB;

    /**
     * imageA and imageB share a type, so swapping them at the call site compiles but exchanges the
     * two fields.
     */
    public DualImageBinding(LinearLayout root, ImageView imageA,
                            ImageView imageB) {
        this.root = root;
        this.imageA = imageA;
        this.imageB = imageB;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
