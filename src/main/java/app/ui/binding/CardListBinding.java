/*
 * Binds the fragment_channel layout. inflate builds the view tree with no parent and hands it to
 * bind, which fetches eleven child views by id, stops at the first absent one, and passes them
 * with the cast root to the constructor. The fields are public and final, so after bind succeeds
 * callers reach the cards, the RecyclerView, the images, the title and the two rows directly.
 */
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
    public final MaterialCardView amazon;
    public final RecyclerView channelRV;
    public final MaterialCardView connectCard;
    public final MaterialCardView crackle;
    public final MaterialCardView netflix;
    public final MaterialCardView youtube;
    public final ImageView icSettings;
    public final ImageView searchBtn;
    public final TextView title;
    public final LinearLayout showinIR;
    public final LinearLayout wifiShow;

    /**
     * Parameters follow field order. The five MaterialCardView parameters share one type, as do
     * the two ImageViews and the showinIR and wifiShow LinearLayouts, so swapping same-typed
     * arguments compiles but stores views in the wrong fields.
     */
    public CardListBinding(LinearLayout root, MaterialCardView amazon,
                           RecyclerView channelRV, MaterialCardView connectCard,
                           MaterialCardView crackle, MaterialCardView netflix,
                           MaterialCardView youtube, ImageView icSettings,
                           ImageView searchBtn, TextView title,
                           LinearLayout showinIR, LinearLayout wifiShow) {
        this.root = root;
        this.amazon = amazon;
        this.channelRV = channelRV;
        this.connectCard = connectCard;
        this.crackle = crackle;
        this.netflix = netflix;
        this.youtube = youtube;
        this.icSettings = icSettings;
        this.searchBtn = searchBtn;
        this.title = title;
        this.showinIR = showinIR;
        this.wifiShow = wifiShow;
    }

    /** Inflates fragment_channel with no parent. */
    public static CardListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_channel, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static CardListBinding bind(View root) {
        // findChildViewById is generic, so the cast happens at this assignment. A view with this
        // id but a different class throws ClassCastException here rather than reaching the null
        // check.
        MaterialCardView amazon = ViewBindings.findChildViewById(root, R.id.amazon);
        if (amazon == null) {
            throw missing(root, R.id.amazon);
        }
        // The order of these checks decides which id is reported when several views are absent.
        // For example, with both channelRV and title missing, the message names channelRV.
        RecyclerView channelRV = ViewBindings.findChildViewById(root, R.id.channelRV);
        if (channelRV == null) {
            throw missing(root, R.id.channelRV);
        }
        MaterialCardView connectCard = ViewBindings.findChildViewById(root, R.id.connectCard);
        if (connectCard == null) {
            throw missing(root, R.id.connectCard);
        }
        MaterialCardView crackle = ViewBindings.findChildViewById(root, R.id.crackle);
        if (crackle == null) {
            throw missing(root, R.id.crackle);
        }
        MaterialCardView netflix = ViewBindings.findChildViewById(root, R.id.netflix);
        if (netflix == null) {
            throw missing(root, R.id.netflix);
        }
        MaterialCardView youtube = ViewBindings.findChildViewById(root, R.id.youtube);
        if (youtube == null) {
            throw missing(root, R.id.youtube);
        }
        // The layout id is ic_Settings while the field is icSettings, so an exception for this
        // view names the ic_Settings resource.
        ImageView icSettings = ViewBindings.findChildViewById(root, R.id.ic_Settings);
        if (icSettings == null) {
            throw missing(root, R.id.ic_Settings);
        }
        ImageView searchBtn = ViewBindings.findChildViewById(root, R.id.searchBtn);
        if (searchBtn == null) {
            throw missing(root, R.id.searchBtn);
        }
        TextView title = ViewBindings.findChildViewById(root, R.id.title);
        if (title == null) {
            throw missing(root, R.id.title);
        }
        LinearLayout showinIR = ViewBindings.findChildViewById(root, R.id.showinIR);
        if (showinIR == null) {
            throw missing(root, R.id.showinIR);
        }
        LinearLayout wifiShow = ViewBindings.findChildViewById(root, R.id.wifiShow);
        if (wifiShow == null) {
            throw missing(root, R.id.wifiShow);
        }
        // Reached only when all eleven lookups succeed. The root cast still throws
        // ClassCastException if the inflated root is not a LinearLayout.
        return new CardListBinding((LinearLayout) root, amazon, channelRV, connectCard, crackle, netflix, youtube, icSettings, searchBtn, title, showinIR, wifiShow);
    }

    /**
     * Builds the exception without throwing it. Each caller writes throw, so the compiler knows
     * bind cannot fall through past a failed check.
     */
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
