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
    public final RecyclerView audioRv;
    public final ImageView icBack;

    /**
     * Takes icBack before root, unlike the field order, but the types differ, so a misordered call
     * fails to compile.
     */
    public RecyclerImageBinding(ImageView icBack, LinearLayout root, RecyclerView audioRv) {
        this.root = root;
        this.audioRv = audioRv;
        this.icBack = icBack;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
