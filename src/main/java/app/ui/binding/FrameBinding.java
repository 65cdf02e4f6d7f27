package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * ViewBinding para un layout con un único FrameLayout.
 */
public final class FrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    /**
     * root is the only view here, so getRoot() returns it directly.
     */
    public FrameBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
