package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewBinding para layouts simples con ImageView y TextView.
 */
public final class ImageTextBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;

    /**
     * Stores the three views as given. getRoot() hands back root, not icon or label.
     */
    public ImageTextBinding(LinearLayout root, ImageView icon,
                            TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
