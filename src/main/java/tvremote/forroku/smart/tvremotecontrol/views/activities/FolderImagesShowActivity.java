/*
 * Lists the images of the folder held in AppConstant.selectedFolder in a three-column grid, with
 * the folder's name as the heading. setupNavigation builds the adapter over a fresh items list,
 * cancels any file task still running, and then calls showProgressDialog with a
 * FolderClickListener. onDestroy cancels a running task before the base class tears the screen
 * down.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import tasks.TaskStatus;

import app.ui.binding.TextListBinding;

import cast.gallery.FilesTask;
import cast.gallery.FolderClickListener;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.adapter.FolderDetailAdapter;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

public final class FolderImagesShowActivity extends BaseActivity<TextListBinding> {
   /**
    * Background file task; it is cancelled only when its status is RUNNING.
    */
   public FilesTask filesTask;
   /**
    * Replaced with a new list in setupNavigation just before the adapter is built from it.
    */
   public ArrayList<GalleryImagesModel> items = new ArrayList();
   public final int emptyIndex;
   public int selectedIndex;
   public FolderDetailAdapter adapter;

   public FolderImagesShowActivity() {
      emptyIndex = -1;
   }

   @Override
   public final void onDestroy() {
      AsyncTaskForFiles asyncTask = this.filesTask;
      // A task that has finished or was never started is left alone.
      if (asyncTask != null && asyncTask.status == TaskStatus.RUNNING) {
         asyncTask.cancel();
      }
      super.onDestroy();
   }

   @Override
   public final void setupViews() {
      // The binding does not keep ic_back, so the view is looked up directly; tapping it closes
      // the activity.
      findViewById(R.id.ic_back).setOnClickListener(v -> finish());
   }

   @Override
   public final TextListBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.activity_folder_images_show, null, false);
      int missingId = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(view, R.id.folderName);
      if (folderName != null) {
         missingId = R.id.ic_back;
         // ic_back is only checked for presence here and is not stored in the binding.
         if (ViewBindings.findChildViewById(view, R.id.ic_back) != null) {
            missingId = R.id.rvAdapter;
            RecyclerView rvAdapter = ViewBindings.findChildViewById(view, R.id.rvAdapter);
            if (rvAdapter != null) {
               return new TextListBinding((LinearLayout) view, folderName, rvAdapter);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupNavigation() {
      this.items = new ArrayList();
      // Item taps in the grid go to FolderClickListener code 0, while the progress dialog below
      // gets code 1.
      this.adapter = new FolderDetailAdapter(this, this.items, new FolderClickListener(this, 0));
      TextListBinding binding = getBinding();

      // Three columns per row.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
      RecyclerView rvAdapter = binding.rvAdapter;
      rvAdapter.setLayoutManager(layoutManager);
      rvAdapter.setAdapter(this.adapter);
      TextView folderName = getBinding().folderName;
      ImageFolder selectFolder = AppConstant.selectedFolder;
      // With no selected folder the heading gets null text.
      folderName.setText(selectFolder != null ? selectFolder.folderName : null);
      AsyncTaskForFiles fileAsyncTask = this.filesTask;
      TaskStatus status = fileAsyncTask != null ? fileAsyncTask.status : null;
      // A still-running earlier task is cancelled before the progress dialog is shown.
      if (status == TaskStatus.RUNNING) {
         if (fileAsyncTask != null) {
            fileAsyncTask.cancel();
         }
      }
      this.showProgressDialog(new FolderClickListener(this, 1));
   }
}
