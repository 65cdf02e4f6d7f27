/*
 * Runs an image query off the main thread and fills a list owned by the screen that started it.
 * onPreExecute shows the progress dialog, and doInBackground reads media store rows into
 * GalleryImagesModel items, filtered to one folder for kind 1. onPostExecute dismisses the dialog,
 * replaces the screen's list contents with the result and refreshes its adapter. cancel also takes
 * the dialog down. The constructor used fixes the kind.
 */
package cast.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.FolderImagesShowActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.PhotosFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * The photo twin of LoadMediaTask. Kind 0 reads every image of the media store into the "All"
 * grid of PhotosFragment; kind 1 reads the images of AppConstant.selectedFolder into
 * FolderImagesShowActivity. The progress dialog shows while the images load.
 */
public final class FilesTask extends AsyncTaskForFiles {
   public final int kind;
   public final Activity activity;
   public final PhotosFragment fragment;
   public final FolderImagesShowActivity folderActivity;
   public final Dialog dialog;

   public FilesTask(PhotosFragment owner, PhotosActivity activity, PhotosFragment target, Dialog dialog) {
      super("Images Activity");
      this.kind = 0;
      this.activity = activity;
      this.fragment = target;
      this.folderActivity = null;
      this.dialog = dialog;
   }

   public FilesTask(FolderImagesShowActivity owner, FolderImagesShowActivity target, Dialog dialog) {
      super("Images Activity");
      this.kind = 1;
      this.activity = target;
      this.fragment = null;
      this.folderActivity = target;
      this.dialog = dialog;
   }

   @Override
   public final void onPreExecute() {
      if (!this.activity.isFinishing()) {
         this.dialog.show();
      }
   }

   /** A cancelled load takes its progress dialog down with it. */
   @Override
   public final void cancel() {
      super.cancel();
      if (this.dialog.isShowing()) {
         this.dialog.dismiss();
      }
   }

   @Override
   public final ArrayList doInBackground(Object[] params) {
      ArrayList<GalleryImagesModel> images = new ArrayList<>();
      // The folder kind keeps only the files directly in the selected folder.
      ImageFolder folder = AppConstant.selectedFolder;
      // Null for kind 0. For kind 1 with no folder selected it is also null, and every row is then
      // skipped, giving an empty list.
      String folderPath = this.kind == 1 && folder != null ? folder.path : null;
      Cursor cursor = this.activity.getApplicationContext().getContentResolver().query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"},
            null, null, null);
      if (cursor == null) {
         return images;
      }
      try {
         while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            // Keeps only direct children: with folder path "/sdcard/DCIM/", the row
            // "/sdcard/DCIM/a.jpg" has no '/' from index 13 on and is kept, while
            // "/sdcard/DCIM/x/b.jpg" has one and is skipped.
            if (this.kind == 1 && (path == null || folderPath == null || !path.startsWith(folderPath)
                  || path.indexOf('/', folderPath.length()) >= 0)) {
               continue;
            }
            GalleryImagesModel model = new GalleryImagesModel(0);
            model.title = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
            model.subtitle = path;
            model.description = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
            model.file = path != null ? new File(path) : null;
            images.add(model);
         }
      } finally {
         // Closed in finally so an exception from getColumnIndexOrThrow still releases the cursor.
         cursor.close();
      }
      return images;
   }

   @Override
   public final void onPostExecute(Object result) {
      // Dismissed before the finishing check, so the dialog never outlives a closing activity.
      if (this.dialog.isShowing()) {
         this.dialog.dismiss();
      }
      if (this.activity.isFinishing() || result == null) {
         return;
      }
      ArrayList list;
      RecyclerView.Adapter adapter;
      if (this.kind == 0) {
         list = this.fragment.getPhotos();
         adapter = this.fragment.getAdapter();
      } else {
         list = this.folderActivity.items;
         adapter = this.folderActivity.adapter;
      }
      // Clearing then adding replaces the contents in place, keeping the same list object, so
      // anything already holding it sees the new images.
      list.clear();
      list.addAll((ArrayList) result);
      if (adapter != null) {
         adapter.notifyDataSetChanged();
      }
   }
}
