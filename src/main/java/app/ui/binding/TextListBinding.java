package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding para un layout con título y lista asociada.
 */
public final class TextListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final TextView title;
    public final RecyclerView list;

    /**
     * Stores root, title and list as given, with no null checks. getRoot() returns root rather
     * than the RecyclerView.
     */
    public TextListBinding(LinearLayout root, TextView title,
                           RecyclerView list) {
        this.root = root;
        this.title = title;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
