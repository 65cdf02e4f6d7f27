package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

/**
 * ViewBinding para el layout que incluye un ImageView y un VideoView.
 */
public final class VideoItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView icBack;
    public final VideoView videoView;

    /**
     * Stores the LinearLayout root, ImageView and VideoView as given. getRoot() returns root, so
     * the VideoView is reached only through videoView.
     */
    public VideoItemBinding(LinearLayout root,
                            ImageView icBack,
                            VideoView videoView) {
        this.root = root;
        this.icBack = icBack;
        this.videoView = videoView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
