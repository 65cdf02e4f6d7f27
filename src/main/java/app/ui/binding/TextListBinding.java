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
    public final TextView folderName;
    public final RecyclerView rvAdapter;

    /**
     * Stores root, folderName and rvAdapter as given, with no null checks. getRoot() returns root rather
     * than the RecyclerView.
     */
    public TextListBinding(LinearLayout root, TextView folderName,
                           RecyclerView rvAdapter) {
        this.root = root;
        this.folderName = folderName;
        this.rvAdapter = rvAdapter;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
