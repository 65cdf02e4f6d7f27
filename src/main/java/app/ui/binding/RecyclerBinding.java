package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para un layout que muestra un RecyclerView.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RecyclerView photosRv;

    /**
     * Stores the LinearLayout root and the RecyclerView. getRoot() returns root, so the list is
     * reached through photosRv.
     */
    public RecyclerBinding(LinearLayout root,
                           RecyclerView photosRv) {
        this.root = root;
        this.photosRv = photosRv;
    }

    /** Inflates fragment_photos with no parent. */
    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_photos, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static RecyclerBinding bind(View root) {
        RecyclerView photosRv = ViewBindings.findChildViewById(root, R.id.photosRv);
        if (photosRv == null) {
            throw missing(root, R.id.photosRv);
        }
        return new RecyclerBinding((LinearLayout) root, photosRv);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
