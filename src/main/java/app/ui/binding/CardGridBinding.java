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
    public final FrameLayout audioBtn;
    public final MaterialCardView cvConnected;
    public final ImageView icSettings;
    public final ImageView openCast;
    public final FrameLayout photosBtn;
    public final MaterialCardView screenMirror;
    public final TextView tvConnected;
    public final FrameLayout videoBtn;
    public final FrameLayout webViewOpen;

    /**
     * Ten views in field order. audioBtn, photosBtn, videoBtn and webViewOpen share a type, as do cvConnected and
     * screenMirror, so keep the argument order when editing call sites.
     */
    public CardGridBinding(LinearLayout root, FrameLayout audioBtn,
                           MaterialCardView cvConnected, ImageView icSettings,
                           ImageView openCast, FrameLayout photosBtn,
                           MaterialCardView screenMirror, TextView tvConnected,
                           FrameLayout videoBtn, FrameLayout webViewOpen) {
        this.root = root;
        this.audioBtn = audioBtn;
        this.cvConnected = cvConnected;
        this.icSettings = icSettings;
        this.openCast = openCast;
        this.photosBtn = photosBtn;
        this.screenMirror = screenMirror;
        this.tvConnected = tvConnected;
        this.videoBtn = videoBtn;
        this.webViewOpen = webViewOpen;
    }

    /**
     * getRoot() returns root, not either card.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
