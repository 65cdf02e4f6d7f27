package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding de un layout con varias tarjetas, una lista y un título.
 */
public final class CardListBinding implements androidx.viewbinding.ViewBinding {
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

    /** Inflates fragment_channel with no parent. */
    public static CardListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_channel, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static CardListBinding bind(View root) {
        MaterialCardView cardA = ViewBindings.findChildViewById(root, R.id.amazon);
        if (cardA == null) {
            throw missing(root, R.id.amazon);
        }
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.channelRV);
        if (list == null) {
            throw missing(root, R.id.channelRV);
        }
        MaterialCardView cardB = ViewBindings.findChildViewById(root, R.id.connectCard);
        if (cardB == null) {
            throw missing(root, R.id.connectCard);
        }
        MaterialCardView cardC = ViewBindings.findChildViewById(root, R.id.crackle);
        if (cardC == null) {
            throw missing(root, R.id.crackle);
        }
        MaterialCardView cardD = ViewBindings.findChildViewById(root, R.id.netflix);
        if (cardD == null) {
            throw missing(root, R.id.netflix);
        }
        MaterialCardView cardE = ViewBindings.findChildViewById(root, R.id.youtube);
        if (cardE == null) {
            throw missing(root, R.id.youtube);
        }
        ImageView imageA = ViewBindings.findChildViewById(root, R.id.ic_Settings);
        if (imageA == null) {
            throw missing(root, R.id.ic_Settings);
        }
        ImageView imageB = ViewBindings.findChildViewById(root, R.id.searchBtn);
        if (imageB == null) {
            throw missing(root, R.id.searchBtn);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        LinearLayout rowA = ViewBindings.findChildViewById(root, R.id.showinIR);
        if (rowA == null) {
            throw missing(root, R.id.showinIR);
        }
        LinearLayout rowB = ViewBindings.findChildViewById(root, R.id.wifiShow);
        if (rowB == null) {
            throw missing(root, R.id.wifiShow);
        }
        return new CardListBinding((LinearLayout) root, cardA, list, cardB, cardC, cardD, cardE, imageA, imageB, title, rowA, rowB);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * getRoot() returns the root LinearLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
