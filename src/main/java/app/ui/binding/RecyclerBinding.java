package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding para un layout que muestra un RecyclerView.
 */
public final class RecyclerBinding implements c2.a_2 {
    public final LinearLayout root;
    public final RecyclerView list;

    /**
     * Stores the LinearLayout root and the RecyclerView. b() returns root, so the list is reached
     * through list.
     */
    public RecyclerBinding(LinearLayout root,
                           RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View b() {
        return root;
    }
}
