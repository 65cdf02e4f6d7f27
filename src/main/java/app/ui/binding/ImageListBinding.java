package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding para un layout que usa un ImageView y un RecyclerView.
 */
public final class ImageListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final RecyclerView list;

    /**
     * Takes image before root, unlike the field order, but the types differ, so a misordered call
     * fails to compile.
     */
    public ImageListBinding(ImageView image, LinearLayout root,
                            RecyclerView list) {
        this.root = root;
        this.image = image;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
