package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding para un layout que incluye dos CheckBox, varias filas y una card.
 */
public final class CheckableCardBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final LinearLayout rowA;
    public final LinearLayout rowB;
    public final LinearLayout rowC;
    public final LinearLayout rowD;
    public final LinearLayout rowE;
    public final CheckBox checkBoxA;
    public final CheckBox checkBoxB;
    public final MaterialCardView card;
    public final TextView title;

    /**
     * Eleven views are stored in parameter order. root and the five row LinearLayouts share a
     * type, as do the two CheckBoxes, so swapped arguments compile; keep callers in this order.
     */
    public CheckableCardBinding(LinearLayout root, ImageView image,
                                LinearLayout rowA, LinearLayout rowB,
                                LinearLayout rowC, LinearLayout rowD,
                                LinearLayout rowE, CheckBox checkBoxA,
                                CheckBox checkBoxB, MaterialCardView card,
                                TextView title) {
        this.root = root;
        this.image = image;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.card = card;
        this.title = title;
    }

    /**
     * getRoot() returns root, the LinearLayout, not card.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
