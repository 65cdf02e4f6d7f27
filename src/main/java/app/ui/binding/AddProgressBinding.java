/*
 * Creates a data binding over a FrameLayout holding two LottieAnimationViews. The constructor
 * resolves the views through mapBindings and viewIds, marks the binding dirty and requests a
 * rebind, and executeBindings then only clears dirtyFlags. There are no variables or observable
 * fields, so the flag only records whether that empty first pass has run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para el layout que contiene dos vistas animadas: un icono
 * de añadir y un indicador de progreso.
 */
public final class AddProgressBinding extends BaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not in this
     * map and is read as container.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is already true before the constructor sets it to 1.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout container;

    static {
        viewIds.put(R.id.add, 1);
        viewIds.put(R.id.progress, 2);
    }

    public AddProgressBinding(View rootView) {
        super(rootView);
        Object[] bindings = mapBindings(null, rootView, 3, null, viewIds);
        LottieAnimationView add = (LottieAnimationView) bindings[1];
        LottieAnimationView progress = (LottieAnimationView) bindings[2];
        container = (FrameLayout) bindings[0];
        container.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }
}
