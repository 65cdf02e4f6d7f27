package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding para un panel con múltiples filas, frames, imágenes y textos.
 */
public final class ComplexPanelBinding implements c2.a_2 {
    public final LinearLayout root;
    public final LinearLayout rowTop;
    public final ImageView imageA;
    public final MaterialCardView card;
    public final FrameLayout frameA;
    public final ImageView imageB;
    public final FrameLayout frameB;
    public final FrameLayout frameC;
    public final FrameLayout frameD;
    public final ImageView imageC;
    public final TextView titleA;
    public final FrameLayout frameE;
    public final ImageView imageD;
    public final FrameLayout frameF;
    public final LinearLayout rowB;
    public final FrameLayout frameG;
    public final TextView titleB;
    public final ImageView imageE;
    public final FrameLayout frameH;
    public final FrameLayout frameI;
    public final FrameLayout frameJ;
    public final LinearLayout rowC;
    public final ImageView imageF;
    public final FrameLayout frameK;
    public final TextView titleC;
    public final ImageView imageG;
    public final TextView titleD;
    public final MaterialCardView cardB;
    public final RelativeLayout relative;
    public final ImageView imageH;
    public final ImageView imageI;

    /**
     * Thirty-one views arrive in exactly the field order. Eleven FrameLayouts, nine ImageViews,
     * four TextViews, four LinearLayouts counting root and two MaterialCardViews share types, so
     * reordering same-typed arguments compiles and silently swaps fields.
     */
    public ComplexPanelBinding(LinearLayout root, LinearLayout rowTop,
                               ImageView imageA, MaterialCardView card,
                               FrameLayout frameA, ImageView imageB,
                               FrameLayout frameB, FrameLayout frameC,
                               FrameLayout frameD, ImageView imageC,
                               TextView titleA, FrameLayout frameE,
                               ImageView imageD, FrameLayout frameF,
                               LinearLayout rowB, FrameLayout frameG,
                               TextView titleB, ImageView imageE,
                               FrameLayout frameH, FrameLayout frameI,
                               FrameLayout frameJ, LinearLayout rowC,
                               ImageView imageF, FrameLayout frameK,
                               TextView titleC, ImageView imageG,
                               TextView titleD, MaterialCardView cardB,
                               RelativeLayout relative, ImageView imageH,
                               ImageView imageI) {
        // Assignments mirror the parameter list one-to-one. Adding a view means adding it to the
        // fields, the parameters and here, all in matching position.
        this.root = root;
        this.rowTop = rowTop;
        this.imageA = imageA;
        this.card = card;
        this.frameA = frameA;
        this.imageB = imageB;
        this.frameB = frameB;
        this.frameC = frameC;
        this.frameD = frameD;
        this.imageC = imageC;
        this.titleA = titleA;
        this.frameE = frameE;
        this.imageD = imageD;
        this.frameF = frameF;
        this.rowB = rowB;
        this.frameG = frameG;
        this.titleB = titleB;
        this.imageE = imageE;
        this.frameH = frameH;
        this.frameI = frameI;
        this.frameJ = frameJ;
        this.rowC = rowC;
        this.imageF = imageF;
        this.frameK = frameK;
        this.titleC = titleC;
        this.imageG = imageG;
        this.titleD = titleD;
        this.cardB = cardB;
        this.relative = relative;
        this.imageH = imageH;
        this.imageI = imageI;
    }

    /**
     * b() returns root. The RelativeLayout and the rows are reachable only through their own
     * fields.
     */
    @Override
    public final View b() {
        return root;
    }
}
