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
    public final ImageView icBack;
    public final RecyclerView videoRv;

    /**
     * Takes icBack before root, unlike the field order, but the types differ, so a misordered call
     * fails to compile.
     */
    public ImageListBinding(ImageView icBack, LinearLayout root,
                            RecyclerView videoRv) {
        this.root = root;
        this.icBack = icBack;
        this.videoRv = videoRv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
