package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding para un layout que presenta tarjetas en formato grilla y una etiqueta.
 */
public final class CardGridBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frame;
    public final MaterialCardView cardA;
    public final ImageView imageA;
    public final ImageView imageB;
    public final FrameLayout frameB;
    public final MaterialCardView cardB;
    public final TextView label;
    public final FrameLayout frameC;
    public final FrameLayout frameD;

    /**
     * Ten views in field order. frame, frameB, frameC and frameD share a type, as do cardA and
     * cardB, so keep the argument order when editing call sites.
     */
    public CardGridBinding(LinearLayout root, FrameLayout frame,
                           MaterialCardView cardA, ImageView imageA,
                           ImageView imageB, FrameLayout frameB,
                           MaterialCardView cardB, TextView label,
                           FrameLayout frameC, FrameLayout frameD) {
        this.root = root;
        this.frame = frame;
        this.cardA = cardA;
        this.imageA = imageA;
        this.imageB = imageB;
        this.frameB = frameB;
        this.cardB = cardB;
        this.label = label;
        this.frameC = frameC;
        this.frameD = frameD;
    }

    /**
     * getRoot() returns root, not either card.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
