package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding de un layout con varias tarjetas, una lista y un título.
 */
public final class CardListBinding implements c2.a_2 {
    public final LinearLayout root;
    public final MaterialCardView cardA;
    public final RecyclerView list;
    public final MaterialCardView cardB;
    public final MaterialCardView cardC;
    public final MaterialCardView cardD;
    public final MaterialCardView cardE;
    public final ImageView imageA;
    public final ImageView imageB;
    public final TextView title;
    public final LinearLayout rowA;
    public final LinearLayout rowB;

    /**
     * Twelve views in field order. The five MaterialCardViews, two ImageViews and three
     * LinearLayouts including root are interchangeable by type, so a reordered call compiles but
     * misassigns fields.
     */
    public CardListBinding(LinearLayout root, MaterialCardView cardA,
                           RecyclerView list, MaterialCardView cardB,
                           MaterialCardView cardC, MaterialCardView cardD,
                           MaterialCardView cardE, ImageView imageA,
                           ImageView imageB, TextView title,
                           LinearLayout rowA, LinearLayout rowB) {
        this.root = root;
        this.cardA = cardA;
        this.list = list;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.imageA = imageA;
        this.imageB = imageB;
        this.title = title;
        this.rowA = rowA;
        this.rowB = rowB;
    }

    /**
     * b() returns the root LinearLayout.
     */
    @Override
    public final View b() {
        return root;
    }
}
