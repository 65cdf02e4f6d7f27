package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Clase base para los bindings que controlan un layout con cuatro paneles.
 */
public abstract class QuadPanelBaseBinding extends ViewDataBinding {

    public final LinearLayout castToMobile;

    public final LinearLayout castToTv;

    public final LinearLayout detail;

    public final LinearLayout share;

    /**
     * root goes to ViewDataBinding. The four panels are stored in argument order, so subclasses
     * decide which view becomes each panel field by the order they pass them.
     */
    public QuadPanelBaseBinding(View root,
                                LinearLayout castToMobile,
                                LinearLayout castToTv,
                                LinearLayout detail,
                                LinearLayout share) {
        super((Object) null, root, 0);
        this.castToMobile = castToMobile;
        this.castToTv = castToTv;
        this.detail = detail;
        this.share = share;
    }
}
