package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import tvremote.forroku.smart.tvremotecontrol.R;

/**
 * Binding para un panel con múltiples filas, frames, imágenes y textos.
 */
public final class ComplexPanelBinding implements androidx.viewbinding.ViewBinding {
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

    /** Inflates fragment_remote with no parent. */
    public static ComplexPanelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_remote, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static ComplexPanelBinding bind(View root) {
        LinearLayout rowTop = ViewBindings.findChildViewById(root, R.id.keysPanel);
        if (rowTop == null) {
            throw missing(root, R.id.keysPanel);
        }
        ImageView imageA = ViewBindings.findChildViewById(root, R.id.keysIcon);
        if (imageA == null) {
            throw missing(root, R.id.keysIcon);
        }
        MaterialCardView card = ViewBindings.findChildViewById(root, R.id.keysTab);
        if (card == null) {
            throw missing(root, R.id.keysTab);
        }
        FrameLayout frameA = ViewBindings.findChildViewById(root, R.id.selectRemoteBtn);
        if (frameA == null) {
            throw missing(root, R.id.selectRemoteBtn);
        }
        ImageView imageB = ViewBindings.findChildViewById(root, R.id.downBtn);
        if (imageB == null) {
            throw missing(root, R.id.downBtn);
        }
        FrameLayout frameB = ViewBindings.findChildViewById(root, R.id.homeKey);
        if (frameB == null) {
            throw missing(root, R.id.homeKey);
        }
        FrameLayout frameC = ViewBindings.findChildViewById(root, R.id.fastForwardBtn);
        if (frameC == null) {
            throw missing(root, R.id.fastForwardBtn);
        }
        FrameLayout frameD = ViewBindings.findChildViewById(root, R.id.homeBtn);
        if (frameD == null) {
            throw missing(root, R.id.homeBtn);
        }
        ImageView imageC = ViewBindings.findChildViewById(root, R.id.ic_Settings);
        if (imageC == null) {
            throw missing(root, R.id.ic_Settings);
        }
        TextView titleA = ViewBindings.findChildViewById(root, R.id.optionsBtn);
        if (titleA == null) {
            throw missing(root, R.id.optionsBtn);
        }
        FrameLayout frameE = ViewBindings.findChildViewById(root, R.id.keyboardBtn);
        if (frameE == null) {
            throw missing(root, R.id.keyboardBtn);
        }
        ImageView imageD = ViewBindings.findChildViewById(root, R.id.leftBtn);
        if (imageD == null) {
            throw missing(root, R.id.leftBtn);
        }
        FrameLayout frameF = ViewBindings.findChildViewById(root, R.id.powerBtn);
        if (frameF == null) {
            throw missing(root, R.id.powerBtn);
        }
        LinearLayout rowB = ViewBindings.findChildViewById(root, R.id.volumeUpBtn);
        if (rowB == null) {
            throw missing(root, R.id.volumeUpBtn);
        }
        FrameLayout frameG = ViewBindings.findChildViewById(root, R.id.muteBtn);
        if (frameG == null) {
            throw missing(root, R.id.muteBtn);
        }
        TextView titleB = ViewBindings.findChildViewById(root, R.id.okBtn);
        if (titleB == null) {
            throw missing(root, R.id.okBtn);
        }
        ImageView imageE = ViewBindings.findChildViewById(root, R.id.castBtn);
        if (imageE == null) {
            throw missing(root, R.id.castBtn);
        }
        FrameLayout frameH = ViewBindings.findChildViewById(root, R.id.padHomeBtn);
        if (frameH == null) {
            throw missing(root, R.id.padHomeBtn);
        }
        FrameLayout frameI = ViewBindings.findChildViewById(root, R.id.padPlayBtn);
        if (frameI == null) {
            throw missing(root, R.id.padPlayBtn);
        }
        FrameLayout frameJ = ViewBindings.findChildViewById(root, R.id.playPauseBtn);
        if (frameJ == null) {
            throw missing(root, R.id.playPauseBtn);
        }
        LinearLayout rowC = ViewBindings.findChildViewById(root, R.id.volumeDownBtn);
        if (rowC == null) {
            throw missing(root, R.id.volumeDownBtn);
        }
        ImageView imageF = ViewBindings.findChildViewById(root, R.id.replayBtn);
        if (imageF == null) {
            throw missing(root, R.id.replayBtn);
        }
        FrameLayout frameK = ViewBindings.findChildViewById(root, R.id.rewindBtn);
        if (frameK == null) {
            throw missing(root, R.id.rewindBtn);
        }
        TextView titleC = ViewBindings.findChildViewById(root, R.id.backKey);
        if (titleC == null) {
            throw missing(root, R.id.backKey);
        }
        ImageView imageG = ViewBindings.findChildViewById(root, R.id.rightBtn);
        if (imageG == null) {
            throw missing(root, R.id.rightBtn);
        }
        TextView titleD = ViewBindings.findChildViewById(root, R.id.remoteTitle);
        if (titleD == null) {
            throw missing(root, R.id.remoteTitle);
        }
        MaterialCardView cardB = ViewBindings.findChildViewById(root, R.id.touchpadTab);
        if (cardB == null) {
            throw missing(root, R.id.touchpadTab);
        }
        RelativeLayout relative = ViewBindings.findChildViewById(root, R.id.touchpad);
        if (relative == null) {
            throw missing(root, R.id.touchpad);
        }
        ImageView imageH = ViewBindings.findChildViewById(root, R.id.touchpadIcon);
        if (imageH == null) {
            throw missing(root, R.id.touchpadIcon);
        }
        ImageView imageI = ViewBindings.findChildViewById(root, R.id.upBtn);
        if (imageI == null) {
            throw missing(root, R.id.upBtn);
        }
        return new ComplexPanelBinding((LinearLayout) root, rowTop, imageA, card, frameA, imageB, frameB, frameC, frameD, imageC, titleA, frameE, imageD, frameF, rowB, frameG, titleB, imageE, frameH, frameI, frameJ, rowC, imageF, frameK, titleC, imageG, titleD, cardB, relative, imageH, imageI);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * getRoot() returns root. The RelativeLayout and the rows are reachable only through their
     * own fields.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
