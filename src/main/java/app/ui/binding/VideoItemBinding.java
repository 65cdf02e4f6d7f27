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
    public final ImageView image;
    public final VideoView video;

    /**
     * Stores the LinearLayout root, ImageView and VideoView as given. getRoot() returns root, so
     * the VideoView is reached only through video.
     */
    public VideoItemBinding(LinearLayout root,
                            ImageView image,
                            VideoView video) {
        this.root = root;
        this.image = image;
        this.video = video;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
