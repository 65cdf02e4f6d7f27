package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * ViewBinding for the panel that displays four action buttons
 * (cast to TV, cast to mobile, detail, share).
 */
public final class ActionPanelBinding extends QuadPanelBaseBinding {
    /**
     * Maps castToTv, castToMobile, detail and share to slots 1 to 4. Slot 0 is the root
     * LinearLayout, whose tag is cleared.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.castToTv, 1);
        viewIds.put(R.id.castToMobile, 2);
        viewIds.put(R.id.detail, 3);
        viewIds.put(R.id.share, 4);
    }

    public ActionPanelBinding(View root) {
        this(root, mapViews(root));
    }

    /**
     * Slot indices passed to super must match viewIds. castToMobile takes slot 2 and castToTv takes slot
     * 1, while detail and share take 3 and 4.
     */
    private ActionPanelBinding(View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flag 1 keeps hasPendingBindings true until executeBindings resets it to 0.
        synchronized (this) {
            dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    // Las vistas se resuelven antes de llamar al constructor de la superclase.
    private static Object[] mapViews(View root) {
        // Five slots: root plus the four mapped ids.
        return mapBindings(null, root, 5, null, viewIds);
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

    /** The layout declares no variables. */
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
