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
    public final ImageView icBack;
    public final TextView musicName;

    /**
     * Stores the three views as given. getRoot() hands back root, not icBack or musicName.
     */
    public ImageTextBinding(LinearLayout root, ImageView icBack,
                            TextView musicName) {
        this.root = root;
        this.icBack = icBack;
        this.musicName = musicName;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
