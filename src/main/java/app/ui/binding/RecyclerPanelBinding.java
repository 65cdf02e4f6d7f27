package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding para un layout que contiene un RecyclerView en su interior.
 */
public final class RecyclerPanelBinding implements c2.a_2 {
    public final LinearLayout root;
    public final RecyclerView list;

    /**
     * Same shape as RecyclerBinding: root and list are stored as given, and b() returns root.
     */
    public RecyclerPanelBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View b() {
        return root;
    }
}
