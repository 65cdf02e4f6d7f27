/*
 * Keeps the web screen's views in final fields set once in the constructor, so callers reach the
 * error animation, back icon, progress bar and WebView without lookups; getRoot returns the outer
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of activity_web_view_open: error animation, back icon, progress bar and the WebView.
 */
public final class WebViewOpenBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView errorAnim;
    public final ImageView icBack;
    public final ProgressBar progressBar;
    public final WebView webView;

    public WebViewOpenBinding(LinearLayout root, LottieAnimationView errorAnim, ImageView icBack,
                              ProgressBar progressBar, WebView webView) {
        this.root = root;
        this.errorAnim = errorAnim;
        this.icBack = icBack;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Returns the same LinearLayout given to the constructor, typed as View for the ViewBinding
     * interface.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
