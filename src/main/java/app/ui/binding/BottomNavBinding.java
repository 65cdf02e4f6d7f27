package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding para el layout que contiene la barra inferior de navegación.
 */
public final class BottomNavBinding implements c2.a_2 {
    public final ConstraintLayout root;
    public final BottomNavigationView navigation;

    /**
     * Both views are stored as given. b() returns the ConstraintLayout root, not the
     * BottomNavigationView.
     */
    public BottomNavBinding(ConstraintLayout root,
                            BottomNavigationView navigation) {
        this.root = root;
        this.navigation = navigation;
    }

    @Override
    public final View b() {
        return root;
    }
}
