package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding para un layout que contiene un ImageView y un RecyclerView.
 */
public final class RecyclerImageBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final ImageView image;

    /**
     * Takes image before root, unlike the field order, but the types differ, so a misordered call
     * fails to compile.
     */
    public RecyclerImageBinding(ImageView image, LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
