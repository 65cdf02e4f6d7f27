/*
 * Binds the fragment_remote layout. inflate builds the tree with no parent and passes it to bind,
 * which looks up thirty child views by id in a fixed order and throws at the first one absent. It
 * then hands them, with the cast root, to the constructor. The constructor only stores the views
 * in public final fields; this class attaches no listeners and keeps no state for the keys, the
 * touchpad or the tabs.
 */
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
    /**
     * The root of the inflated tree and the view getRoot returns; bind obtains it by casting the
     * view it was given.
     */
    public final LinearLayout root;
    public final LinearLayout keysPanel;
    public final ImageView keysIcon;
    public final MaterialCardView keysTab;
    public final FrameLayout selectRemoteBtn;
    /**
     * upBtn, downBtn, leftBtn and rightBtn are ImageViews while okBtn is a TextView, so code that
     * handles them together must use the common View type.
     */
    public final ImageView downBtn;
    public final FrameLayout homeKey;
    public final FrameLayout fastForwardBtn;
    /**
     * homeBtn, homeKey and padHomeBtn are three separate FrameLayouts with separate ids; a handler
     * set on one does not reach the others.
     */
    public final FrameLayout homeBtn;
    public final ImageView icSettings;
    /**
     * optionsBtn is a TextView, as are okBtn, backKey and remoteTitle, the other three TextView
     * fields.
     */
    public final TextView optionsBtn;
    public final FrameLayout keyboardBtn;
    public final ImageView leftBtn;
    public final FrameLayout powerBtn;
    /**
     * volumeUpBtn and volumeDownBtn are LinearLayouts, unlike the eleven FrameLayout fields.
     * Changing their view type in the layout means changing these fields and their bind lookups
     * too.
     */
    public final LinearLayout volumeUpBtn;
    public final FrameLayout muteBtn;
    public final TextView okBtn;
    public final ImageView castBtn;
    public final FrameLayout padHomeBtn;
    public final FrameLayout padPlayBtn;
    public final FrameLayout playPauseBtn;
    public final LinearLayout volumeDownBtn;
    public final ImageView replayBtn;
    public final FrameLayout rewindBtn;
    public final TextView backKey;
    public final ImageView rightBtn;
    public final TextView remoteTitle;
    /**
     * keysTab and touchpadTab are MaterialCardViews stored alongside keysPanel and touchpad; this
     * class does not toggle their visibility or selection.
     */
    public final MaterialCardView touchpadTab;
    public final RelativeLayout touchpad;
    public final ImageView touchpadIcon;
    public final ImageView upBtn;

    /**
     * Thirty-one parameters in field order. After root, the eleven FrameLayout, nine ImageView,
     * four TextView and three LinearLayout arguments share types, so any swap among them compiles
     * and silently stores a view in the wrong field. The final call in bind is the only place in
     * this class that depends on this order.
     */
    public ComplexPanelBinding(LinearLayout root, LinearLayout keysPanel,
                               ImageView keysIcon, MaterialCardView keysTab,
                               FrameLayout selectRemoteBtn, ImageView downBtn,
                               FrameLayout homeKey, FrameLayout fastForwardBtn,
                               FrameLayout homeBtn, ImageView icSettings,
                               TextView optionsBtn, FrameLayout keyboardBtn,
                               ImageView leftBtn, FrameLayout powerBtn,
                               LinearLayout volumeUpBtn, FrameLayout muteBtn,
                               TextView okBtn, ImageView castBtn,
                               FrameLayout padHomeBtn, FrameLayout padPlayBtn,
                               FrameLayout playPauseBtn, LinearLayout volumeDownBtn,
                               ImageView replayBtn, FrameLayout rewindBtn,
                               TextView backKey, ImageView rightBtn,
                               TextView remoteTitle, MaterialCardView touchpadTab,
                               RelativeLayout touchpad, ImageView touchpadIcon,
                               ImageView upBtn) {
        this.root = root;
        this.keysPanel = keysPanel;
        this.keysIcon = keysIcon;
        this.keysTab = keysTab;
        this.selectRemoteBtn = selectRemoteBtn;
        this.downBtn = downBtn;
        this.homeKey = homeKey;
        this.fastForwardBtn = fastForwardBtn;
        this.homeBtn = homeBtn;
        this.icSettings = icSettings;
        this.optionsBtn = optionsBtn;
        this.keyboardBtn = keyboardBtn;
        this.leftBtn = leftBtn;
        this.powerBtn = powerBtn;
        this.volumeUpBtn = volumeUpBtn;
        this.muteBtn = muteBtn;
        this.okBtn = okBtn;
        this.castBtn = castBtn;
        this.padHomeBtn = padHomeBtn;
        this.padPlayBtn = padPlayBtn;
        this.playPauseBtn = playPauseBtn;
        this.volumeDownBtn = volumeDownBtn;
        this.replayBtn = replayBtn;
        this.rewindBtn = rewindBtn;
        this.backKey = backKey;
        this.rightBtn = rightBtn;
        this.remoteTitle = remoteTitle;
        this.touchpadTab = touchpadTab;
        this.touchpad = touchpad;
        this.touchpadIcon = touchpadIcon;
        this.upBtn = upBtn;
    }

    /** Inflates fragment_remote with no parent. */
    public static ComplexPanelBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_width and layout_height attributes are not turned
        // into LayoutParams, so callers that attach the view to a parent set its sizing there.
        return bind(inflater.inflate(R.layout.fragment_remote, null, false));
    }

    /** Looks up every view by id; the first one missing is named in the exception. */
    public static ComplexPanelBinding bind(View root) {
        // findChildViewById searches root's descendants and is generic, so the cast happens at
        // each assignment. A view with the right id but the wrong class throws ClassCastException
        // before the null check runs.
        LinearLayout keysPanel = ViewBindings.findChildViewById(root, R.id.keysPanel);
        if (keysPanel == null) {
            throw missing(root, R.id.keysPanel);
        }
        // Lookups run in constructor order, so when several views are absent the exception names
        // the earliest one in this sequence. For example, with both okBtn and upBtn missing it
        // names okBtn.
        ImageView keysIcon = ViewBindings.findChildViewById(root, R.id.keysIcon);
        if (keysIcon == null) {
            throw missing(root, R.id.keysIcon);
        }
        MaterialCardView keysTab = ViewBindings.findChildViewById(root, R.id.keysTab);
        if (keysTab == null) {
            throw missing(root, R.id.keysTab);
        }
        FrameLayout selectRemoteBtn = ViewBindings.findChildViewById(root, R.id.selectRemoteBtn);
        if (selectRemoteBtn == null) {
            throw missing(root, R.id.selectRemoteBtn);
        }
        ImageView downBtn = ViewBindings.findChildViewById(root, R.id.downBtn);
        if (downBtn == null) {
            throw missing(root, R.id.downBtn);
        }
        FrameLayout homeKey = ViewBindings.findChildViewById(root, R.id.homeKey);
        if (homeKey == null) {
            throw missing(root, R.id.homeKey);
        }
        FrameLayout fastForwardBtn = ViewBindings.findChildViewById(root, R.id.fastForwardBtn);
        if (fastForwardBtn == null) {
            throw missing(root, R.id.fastForwardBtn);
        }
        FrameLayout homeBtn = ViewBindings.findChildViewById(root, R.id.homeBtn);
        if (homeBtn == null) {
            throw missing(root, R.id.homeBtn);
        }
        // The resource id is ic_Settings while the field is icSettings, so the error message for
        // this view names ic_Settings.
        ImageView icSettings = ViewBindings.findChildViewById(root, R.id.ic_Settings);
        if (icSettings == null) {
            throw missing(root, R.id.ic_Settings);
        }
        TextView optionsBtn = ViewBindings.findChildViewById(root, R.id.optionsBtn);
        if (optionsBtn == null) {
            throw missing(root, R.id.optionsBtn);
        }
        FrameLayout keyboardBtn = ViewBindings.findChildViewById(root, R.id.keyboardBtn);
        if (keyboardBtn == null) {
            throw missing(root, R.id.keyboardBtn);
        }
        ImageView leftBtn = ViewBindings.findChildViewById(root, R.id.leftBtn);
        if (leftBtn == null) {
            throw missing(root, R.id.leftBtn);
        }
        FrameLayout powerBtn = ViewBindings.findChildViewById(root, R.id.powerBtn);
        if (powerBtn == null) {
            throw missing(root, R.id.powerBtn);
        }
        LinearLayout volumeUpBtn = ViewBindings.findChildViewById(root, R.id.volumeUpBtn);
        if (volumeUpBtn == null) {
            throw missing(root, R.id.volumeUpBtn);
        }
        FrameLayout muteBtn = ViewBindings.findChildViewById(root, R.id.muteBtn);
        if (muteBtn == null) {
            throw missing(root, R.id.muteBtn);
        }
        // okBtn is assigned as a TextView; any subclass of TextView, such as a Button, also passes
        // this cast.
        TextView okBtn = ViewBindings.findChildViewById(root, R.id.okBtn);
        if (okBtn == null) {
            throw missing(root, R.id.okBtn);
        }
        ImageView castBtn = ViewBindings.findChildViewById(root, R.id.castBtn);
        if (castBtn == null) {
            throw missing(root, R.id.castBtn);
        }
        FrameLayout padHomeBtn = ViewBindings.findChildViewById(root, R.id.padHomeBtn);
        if (padHomeBtn == null) {
            throw missing(root, R.id.padHomeBtn);
        }
        FrameLayout padPlayBtn = ViewBindings.findChildViewById(root, R.id.padPlayBtn);
        if (padPlayBtn == null) {
            throw missing(root, R.id.padPlayBtn);
        }
        FrameLayout playPauseBtn = ViewBindings.findChildViewById(root, R.id.playPauseBtn);
        if (playPauseBtn == null) {
            throw missing(root, R.id.playPauseBtn);
        }
        LinearLayout volumeDownBtn = ViewBindings.findChildViewById(root, R.id.volumeDownBtn);
        if (volumeDownBtn == null) {
            throw missing(root, R.id.volumeDownBtn);
        }
        ImageView replayBtn = ViewBindings.findChildViewById(root, R.id.replayBtn);
        if (replayBtn == null) {
            throw missing(root, R.id.replayBtn);
        }
        FrameLayout rewindBtn = ViewBindings.findChildViewById(root, R.id.rewindBtn);
        if (rewindBtn == null) {
            throw missing(root, R.id.rewindBtn);
        }
        TextView backKey = ViewBindings.findChildViewById(root, R.id.backKey);
        if (backKey == null) {
            throw missing(root, R.id.backKey);
        }
        ImageView rightBtn = ViewBindings.findChildViewById(root, R.id.rightBtn);
        if (rightBtn == null) {
            throw missing(root, R.id.rightBtn);
        }
        TextView remoteTitle = ViewBindings.findChildViewById(root, R.id.remoteTitle);
        if (remoteTitle == null) {
            throw missing(root, R.id.remoteTitle);
        }
        MaterialCardView touchpadTab = ViewBindings.findChildViewById(root, R.id.touchpadTab);
        if (touchpadTab == null) {
            throw missing(root, R.id.touchpadTab);
        }
        // touchpad must be a RelativeLayout or a subclass of it; any other container class fails
        // here with ClassCastException.
        RelativeLayout touchpad = ViewBindings.findChildViewById(root, R.id.touchpad);
        if (touchpad == null) {
            throw missing(root, R.id.touchpad);
        }
        ImageView touchpadIcon = ViewBindings.findChildViewById(root, R.id.touchpadIcon);
        if (touchpadIcon == null) {
            throw missing(root, R.id.touchpadIcon);
        }
        ImageView upBtn = ViewBindings.findChildViewById(root, R.id.upBtn);
        if (upBtn == null) {
            throw missing(root, R.id.upBtn);
        }
        // Reached only when all thirty lookups succeed. Root is cast to LinearLayout here, so a
        // layout whose root is another class fails with ClassCastException even when every child
        // is present.
        return new ComplexPanelBinding((LinearLayout) root, keysPanel, keysIcon, keysTab, selectRemoteBtn, downBtn, homeKey, fastForwardBtn, homeBtn, icSettings, optionsBtn, keyboardBtn, leftBtn, powerBtn, volumeUpBtn, muteBtn, okBtn, castBtn, padHomeBtn, padPlayBtn, playPauseBtn, volumeDownBtn, replayBtn, rewindBtn, backKey, rightBtn, remoteTitle, touchpadTab, touchpad, touchpadIcon, upBtn);
    }

    /**
     * Returns the exception rather than throwing it. Each check in bind reads as throw
     * missing(...), and the compiler treats that branch as ending bind.
     */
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
