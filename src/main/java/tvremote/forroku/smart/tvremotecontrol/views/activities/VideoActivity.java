/*
 * Lists the device's videos. setupNavigation binds a VideoAdapter to the videos list and cancels
 * any file task that is still running. It then opens the progress dialog with a
 * VideoPickerCallback. onDestroy cancels the file task if it is still running.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import handlers.BackClickListener;

import java.util.ArrayList;

import app.ui.binding.ImageListBinding;

import gallery.VideoPickerCallback;
import cast.gallery.LoadMediaTask;

import tasks.TaskStatus;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.VideoAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

public final class VideoActivity extends BaseActivity<ImageListBinding> {
    /**
     * The same list is handed to the adapter, so filling it changes what the adapter shows.
     */
    public final ArrayList<GalleryImagesModel> videos = new ArrayList();
    public VideoAdapter adapter = null;
    /**
     * Starts at -1, which is no valid list position.
     */
    public int selectedIndex = -1;
    /**
     * Read through its AsyncTaskForFiles type, and only its status and cancel are used here.
     */
    public LoadMediaTask filesTask;

    @Override
    public final void setupViews() {
        this.getBinding().icBack.setOnClickListener(new BackClickListener(10, this));
    }

    @Override
    public final ImageListBinding createBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.activity_video, null, false);
        int id = R.id.ic_back;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.videoRv;
            RecyclerView videoList = ViewBindings.findChildViewById(view, id);
            if (videoList != null) {
                return new ImageListBinding(backButton, (LinearLayout) view, videoList);
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy() {
        AsyncTaskForFiles task = this.filesTask;
        // Only a task in the RUNNING state is cancelled.
        if (task != null && task.status == TaskStatus.RUNNING) {
            task.cancel();
        }

        super.onDestroy();
    }

    @Override
    public final void setupNavigation() {
        this.adapter = new VideoAdapter(this, this.videos, new VideoPickerCallback(this,0));
        ImageListBinding videoBinding = this.getBinding();
        RecyclerView list = videoBinding.videoRv;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        AsyncTaskForFiles task = this.filesTask;
        TaskStatus status;
        if (task != null) {
            status = task.status;
        } else {
            // With no task, status stays null and the RUNNING check below fails.
            status = null;
        }

        if (status == TaskStatus.RUNNING) {
            if (task != null) {
                task.cancel();
            }

        }
        // The callback passed here uses index 1, while the adapter's callback uses index 0.
        showProgressDialog(new VideoPickerCallback(this,1));
    }
}
