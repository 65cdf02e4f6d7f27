/*
 * Shows a web page inside the app. createBinding inflates the layout and gathers its error
 * animation, back icon, progress bar and WebView into a WebViewOpenBinding, failing at once if any
 * of them is absent. setupViews and setupNavigation then reach those views through getBinding().
 * setupNavigation starts loading a fixed address with JavaScript on and attaches a MyWebClient
 * given the progress bar and error animation. onBackPressed steps back through the WebView's
 * history before falling back to the superclass.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import handlers.BackClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.WebViewOpenBinding;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.others.MyWebClient;

public final class WebViewOpen extends BaseActivity<WebViewOpenBinding> {



    @Override
    public final void setupViews() {

        getBinding().icBack.setOnClickListener(new BackClickListener(12, this));

    }

    @Override
    public final WebViewOpenBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the view comes back detached; its
        // root must be a LinearLayout or the cast in the return fails.
        View inflate = getLayoutInflater().inflate(R.layout.activity_web_view_open, null, false);
        // id always holds the id being looked up, so the exception below names the first view found
        // missing.
        int id = R.id.errorAnim;
        LottieAnimationView errorAnim = ViewBindings.findChildViewById(inflate, R.id.errorAnim);
        if (errorAnim != null) {
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(inflate, R.id.ic_back);
            if (icBack != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progressBar);
                if (progressBar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(inflate, R.id.webView);
                    if (webView != null) {
                        return new WebViewOpenBinding((LinearLayout) inflate, errorAnim, icBack, progressBar, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));

    }

    @Override
    public final void setupNavigation() {
        getBinding().webView.loadUrl("https://www.google.com/");
        getBinding().webView.getSettings().setJavaScriptEnabled(true);

        WebViewOpenBinding binding = getBinding();
        ProgressBar progressBar = getBinding().progressBar;
        // These checks throw if either binding field is null, so MyWebClient always receives both
        // views.
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");

        LottieAnimationView errorAnim = getBinding().errorAnim;
        Intrinsics.checkNotNullExpressionValue(errorAnim, "errorAnim");

        binding.webView.setWebViewClient(new MyWebClient(progressBar, errorAnim));

    }

    @Override
    public final void onBackPressed() {
        // canGoBack is true only while the WebView holds an earlier page, so back first undoes
        // in-page navigation; with no history the press goes to the superclass.
        if (getBinding().webView.canGoBack()){
            getBinding().webView.goBack();
        }else{
            super.onBackPressed();
        }
    }
}
