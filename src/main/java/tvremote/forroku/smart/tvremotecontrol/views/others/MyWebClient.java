/*
 * Drives three views from WebView load callbacks. Every page start resets them: progress visible,
 * error animation stopped and hidden, page shown. A finished load hides the progress, and a
 * main-frame error swaps the page for the animation.
 */
package tvremote.forroku.smart.tvremotecontrol.views.others;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Shows the progress bar while a page loads and, when the page itself fails to load, hides the
 * page and plays the error animation in its place.
 */
public final class MyWebClient extends WebViewClient {
    public final ProgressBar progressBar;
    public final LottieAnimationView errorAnim;

    public MyWebClient(ProgressBar progressBar, LottieAnimationView errorAnim) {
        this.progressBar = progressBar;
        this.errorAnim = errorAnim;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
        // Resetting here lets a reload or a new URL recover from an earlier error, since
        // onReceivedError left the WebView GONE.
        errorAnim.cancelAnimation();
        errorAnim.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // A failed image or script of a page that did load is not a failed page.
        if (request.isForMainFrame()) {
            progressBar.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            errorAnim.setVisibility(View.VISIBLE);
            errorAnim.playAnimation();
        }
    }
}
