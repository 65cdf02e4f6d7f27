package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding para un LinearLayout con dos ImageView.
 */
public final class DualImageBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icBack;
    public final ImageView photosView;

    /**
     * icBack and photosView share a type, so swapping them at the call site compiles but exchanges the
     * two fields.
     */
    public DualImageBinding(LinearLayout root, ImageView icBack,
                            ImageView photosView) {
        this.root = root;
        this.icBack = icBack;
        this.photosView = photosView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
