package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Clase base para los bindings que controlan un layout con cuatro paneles.
 */
public abstract class QuadPanelBaseBinding extends ViewDataBinding {

    public final LinearLayout panelA;

    public final LinearLayout panelB;

    public final LinearLayout panelC;

    public final LinearLayout panelD;

    /**
     * root goes to ViewDataBinding. The four panels are stored in argument order, so subclasses
     * decide which view becomes panelA through panelD by the order they pass them.
     */
    public QuadPanelBaseBinding(View root,
                                LinearLayout panelA,
                                LinearLayout panelB,
                                LinearLayout panelC,
                                LinearLayout panelD) {
        super((Object) null, root, 0);
        this.panelA = panelA;
        this.panelB = panelB;
        this.panelC = panelC;
        this.panelD = panelD;
    }
}
