package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Clase base para los bindings de datos del proyecto.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * Passes a null root to ViewDataBinding; the other constructor forwards one.
     */
    protected BaseBinding() {
        super((Object) null, null, 0);
    }

    protected BaseBinding(View root) {
        super((Object) null, root, 0);
    }
}
