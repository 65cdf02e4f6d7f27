/*
 * Loads the device's audio or video entries from the MediaStore into an activity's list, with kind
 * set by which constructor ran: 0 for AudioActivity, 1 for VideoActivity. onPreExecute shows the
 * supplied progress dialog, doInBackground delegates to loadMedia, and onPostExecute passes the
 * result to showResult. showResult posts a UiThreadAction with the dialog and replaces the
 * activity's list contents. Each row read becomes a GalleryImagesModel holding the display name as
 * title, the file path as subtitle, the size text as description and a File for the path. cancel
 * also dismisses the dialog if it is still up.
 */
package cast.gallery;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.background.AsyncTaskForFiles;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;
import ui.UiThreadAction;

public final class LoadMediaTask extends AsyncTaskForFiles {
   public final int kind;
   /**
    * Receives the loaded list in showResult; AudioPickerCallback passes the same activity here and
    * as target.
    */
   public final BaseActivity owner;
   /**
    * Used for the finishing checks and, in loadMedia, for the content resolver.
    */
   public final BaseActivity target;
   public final Dialog dialog;

   public LoadMediaTask(AudioActivity owner, AudioActivity target, Dialog dialog) {
      super("Images Activity");
      this.kind = 0;
      this.owner = owner;
      this.target = target;
      this.dialog = dialog;
      // The checks run after the fields are set, so a null target or dialog still throws here
      // before the task is used.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "activity");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
   }

   public LoadMediaTask(VideoActivity owner, VideoActivity target, Dialog dialog) {
      super("Images Activity");
      this.kind = 1;
      this.owner = owner;
      this.target = target;
      this.dialog = dialog;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "activity");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
   }

   @Override
   public final ArrayList doInBackground(Object[] params) {
      switch(this.kind) {
      case 0:
         // Both branches call loadMedia, which does its own switch on kind.
         return this.loadMedia((Integer[])params);
      default:
         return this.loadMedia((Integer[])params);
      }
   }

   @Override
   public final void onPostExecute(Object result) {
      switch(this.kind) {
      case 0:
         this.showResult((ArrayList)result);
         break;
      default:
         this.showResult((ArrayList)result);
      }
   }

   @Override
   public final void onPreExecute() {
      // No dialog is shown for a screen that is already closing.
      if (!this.target.isFinishing()) {
         this.dialog.show();
      }
   }

   /** A cancelled load takes its progress dialog down with it. */
   @Override
   public final void cancel() {
      super.cancel();
      // Dismiss only when showing, which covers the case where onPreExecute skipped it.
      if (this.dialog.isShowing()) {
         this.dialog.dismiss();
      }
   }

   /**
    * Exceptions are caught and printed rather than thrown, so callers get a list, possibly partial
    * or empty; params is only null-checked.
    */
   public final ArrayList loadMedia(Integer... params) {
      int kind = this.kind;
      BaseActivity target = this.target;
      // Declared out here so that a failed row read still closes it.
      Cursor cursor = null;
      switch(kind) {
      case 0:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
         ArrayList audioList = new ArrayList();

         try {
            AudioActivity audioActivity = (AudioActivity)target;
            ContentResolver resolver = audioActivity.getApplicationContext().getContentResolver();
            // Null selection, arguments and sort order request every row of external audio in the
            // provider's default order, with just the three columns read below.
            cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, null, null, null);
            // The query can return null, and then there is nothing to list.
            if (cursor == null) {
               return audioList;
            }
            if (cursor != null) {
               cursor.moveToFirst();
            }

            // One model per row of the media store cursor
            do {
               // The body runs before any row check. An empty cursor makes getString throw, so
               // the list stays empty.
               GalleryImagesModel model = new GalleryImagesModel(0);
               String value;
               if (cursor != null) {
                  // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing;
                  // the catch then keeps the rows already added.
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
               } else {
                  value = null;
               }

               model.title = value;
               if (cursor != null) {
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
               } else {
                  value = null;
               }

               model.subtitle = value;
               if (cursor != null) {
                  // The size column is read as text, so description holds the digits as a string
                  // rather than a number.
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
               } else {
                  value = null;
               }

               model.description = value;
               value = model.subtitle;
               File file;
               if (value != null) {
                  // The path from _data becomes the File; a null path leaves file null.
                  file = new File(value);
               } else {
                  file = null;
               }

               model.file = file;
               audioList.add(model);
            } while(cursor != null && cursor.moveToNext());

            // Closed here on success; a failure jumps to the catch, which closes it instead.
            if (cursor != null) {
               cursor.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
               cursor.close();
            }
         }

         // If the third row throws, the first two models are still returned.
         return audioList;
      default:
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
         ArrayList videoList = new ArrayList();

         try {
            VideoActivity videoActivity = (VideoActivity)target;
            ContentResolver resolver = videoActivity.getApplicationContext().getContentResolver();
            // Same columns as the audio branch, but from the external video collection.
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_display_name", "_size"}, null, null, null);
            if (cursor == null) {
               return videoList;
            }
            if (cursor != null) {
               cursor.moveToFirst();
            }

            // One model per row of the media store cursor
            do {
               // As in the audio branch, the body runs before any row check, so an empty cursor
               // throws on getString and the list stays empty.
               GalleryImagesModel model = new GalleryImagesModel(0);
               String value;
               if (cursor != null) {
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
               } else {
                  value = null;
               }

               model.title = value;
               if (cursor != null) {
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
               } else {
                  value = null;
               }

               model.subtitle = value;
               if (cursor != null) {
                  value = cursor.getString(cursor.getColumnIndexOrThrow("_size"));
               } else {
                  value = null;
               }

               model.description = value;
               String path = model.subtitle;
               File file;
               if (path != null) {
                  file = new File(path);
               } else {
                  file = null;
               }

               model.file = file;
               videoList.add(model);
            } while(cursor != null && cursor.moveToNext());

            if (cursor != null) {
               cursor.close();
            }
         } catch (Exception e) {
            e.printStackTrace();
            if (cursor != null) {
               cursor.close();
            }
         }

         return videoList;
      }
   }

   /**
    * When the target is finishing, neither the dialog nor the list is touched.
    */
   public final void showResult(ArrayList list) {
      int kind = this.kind;
      BaseActivity owner = this.owner;
      BaseActivity target = this.target;
      Activity activity;
      switch(kind) {
      case 0:
         activity = (AudioActivity)target;
         // Only touch the list while the screen is still alive
         if (!activity.isFinishing()) {
            // Passes the dialog to a UiThreadAction run on the UI thread; the video branch uses 2
            // in place of 1.
            activity.runOnUiThread(new UiThreadAction(1, this.dialog));
            // A null list leaves the current entries in place.
            if (list != null) {
               AudioActivity audioActivity = (AudioActivity)owner;
               // The same list object is cleared and refilled, so anything holding a reference to
               // audioList sees the new rows.
               audioActivity.audioList.clear();
               audioActivity.audioList.addAll(list);
               RecyclerView.Adapter adapter = audioActivity.audioAdapter;
               // The adapter may still be null, in which case the notify is skipped.
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
         }
         break;
      default:
         activity = (VideoActivity)target;
         // Only touch the list while the screen is still alive
         if (!activity.isFinishing()) {
            activity.runOnUiThread(new UiThreadAction(2, this.dialog));
            if (list != null) {
               VideoActivity videoActivity = (VideoActivity)owner;
               // As with audio, videos keeps its identity and gets new contents.
               videoActivity.videos.clear();
               videoActivity.videos.addAll(list);
               RecyclerView.Adapter adapter = videoActivity.adapter;
               if (adapter != null) {
                  adapter.notifyDataSetChanged();
               }
            }
         }
      }

   }
}
