package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para un layout que contiene un RecyclerView en su interior.
 */
public final class RecyclerPanelBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final RecyclerView folderRv;

    /**
     * Same shape as RecyclerBinding: root and folderRv are stored as given, and getRoot() returns root.
     */
    public RecyclerPanelBinding(LinearLayout root, RecyclerView folderRv) {
        this.root = root;
        this.folderRv = folderRv;
    }

    /** Inflates fragment_photos_folder with no parent. */
    public static RecyclerPanelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_photos_folder, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static RecyclerPanelBinding bind(View root) {
        RecyclerView folderRv = ViewBindings.findChildViewById(root, R.id.folderRv);
        if (folderRv == null) {
            throw missing(root, R.id.folderRv);
        }
        return new RecyclerPanelBinding((LinearLayout) root, folderRv);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
