/*
 * Plays a video from AppConstant.downloadDir in the screen's VideoView. The back button uses
 * BackClickListener with index 11, and playback starts as soon as setupNavigation sets the path.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;
import handlers.BackClickListener;

import java.io.File;

import app.ui.binding.VideoItemBinding;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;

public final class VideoCastPhoneActivity extends BaseActivity<VideoItemBinding> {

    @Override
    public final void setupViews() {
        getBinding().icBack.setOnClickListener(new BackClickListener(11,this));
    }

    @Override
    public final VideoItemBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_video_cast_phone, null, false);
        int id = R.id.ic_back;
        // On a miss, id names the missing view: ic_back first, then videoView.
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
           id = R.id.videoView;
           VideoView videoView = ViewBindings.findChildViewById(view, id);
           if (videoView != null) {
              return new VideoItemBinding((LinearLayout) view, backButton, videoView);
           }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
     }

    @Override
    public final void setupNavigation() {
        File downloadDir = AppConstant.downloadDir;
        // Stays null when no download directory is set, and that null is passed to setVideoPath.
        String path = null;
        if (downloadDir != null) {
            path = downloadDir.getAbsolutePath();
        }
        getBinding().videoView.setVideoPath(path);
        // start is called right after the path is set, without waiting for a prepared callback.
        this.getBinding().videoView.start();
    }
}
