package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBindings;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para el layout que contiene la barra inferior de navegación.
 */
public final class BottomNavBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigationView;

    /**
     * Both views are stored as given. getRoot() returns the ConstraintLayout root, not the
     * BottomNavigationView.
     */
    public BottomNavBinding(ConstraintLayout root,
                            BottomNavigationView bottomNavigationView) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
    }

    /** Inflates activity_dashboard with no parent. */
    public static BottomNavBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dashboard, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static BottomNavBinding bind(View root) {
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(root, R.id.navigation);
        if (bottomNavigationView == null) {
            throw missing(root, R.id.navigation);
        }
        return new BottomNavBinding((ConstraintLayout) root, bottomNavigationView);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
