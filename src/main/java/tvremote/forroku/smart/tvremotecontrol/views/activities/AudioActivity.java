/*
 * Shows the audio files in a vertical list and starts loading them when the screen is set up.
 * setupNavigation attaches an AudioAdapter over audioList, which this activity owns, then asks for
 * the load through showProgressDialog. fileTask, when set, is the load task. It is cancelled if
 * still running both before a new load is requested and when the activity is destroyed, so a load
 * doesn't outlive the screen.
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

import app.ui.binding.RecyclerImageBinding;

import cast.gallery.AudioPickerCallback;

import tasks.TaskStatus;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.AudioAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

/**
 * Lists audio files in a RecyclerView. Item clicks use callback mode 0, and
 * loading goes through showProgressDialog with callback mode 1.
 */
public final class AudioActivity extends BaseActivity<RecyclerImageBinding> {


    /**
     * Null until a load task is assigned. Every use here checks it for null first.
     */
    public cast.gallery.LoadMediaTask fileTask;
    public AudioAdapter audioAdapter;
    /**
     * Starts at -1, a value no list index can take.
     */
    public int selectedPosition = -1;
    /**
     * Passed to the AudioAdapter in setupNavigation.
     */
    public final ArrayList<GalleryImagesModel> audioList = new ArrayList();

    @Override
    public final void onDestroy() {
        AsyncTaskForFiles asyncTaskForFiles = this.fileTask;
        // Only a task whose status is RUNNING is cancelled. A null task, or one in any other
        // state, is left alone.
        if ((asyncTaskForFiles != null ? asyncTaskForFiles.status : null) == TaskStatus.RUNNING && asyncTaskForFiles != null) {
            asyncTaskForFiles.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final RecyclerImageBinding createBinding() {
        View v = getLayoutInflater().inflate(R.layout.activity_audio, null, false);

        // id is set to each id before its lookup, so the exception below names whichever required
        // view came back null.
        int id = R.id.audioRv;
        RecyclerView recyclerView = ViewBindings.findChildViewById(v, id);
        if (recyclerView != null) {
            id = R.id.ic_back;
            ImageView imageView = ViewBindings.findChildViewById(v, id);
            if (imageView != null) {
                return new RecyclerImageBinding(imageView, (LinearLayout) v, recyclerView);
            }
        }
        // Reached when either lookup fails. getResourceName turns the saved id into its resource
        // name for the message, e.g. ic_back when the list was found but the back icon wasn't.
        throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews() {
        getBinding().icBack.setOnClickListener(new BackClickListener(4, this));
    }

    @Override
    public final void setupNavigation() {
        audioAdapter = new AudioAdapter(this, audioList, new AudioPickerCallback(this, 0));
        RecyclerView recyclerView = getBinding().audioRv;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(audioAdapter);
        // A load still running from an earlier setup is cancelled before the next one is
        // requested.
        AsyncTaskForFiles asyncTaskForFiles = this.fileTask;
        if ((asyncTaskForFiles != null ? asyncTaskForFiles.status : null) == TaskStatus.RUNNING && asyncTaskForFiles != null) {
            asyncTaskForFiles.cancel();
        }
        // Runs after the adapter is attached, so the list view already exists when the load's
        // results arrive.
        showProgressDialog(new AudioPickerCallback(this, 1));
    }
}
