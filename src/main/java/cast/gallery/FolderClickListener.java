/*
 * A one-argument function whose argument depends on kind. Kind 0 takes it as a row position,
 * stores it on the activity and opens OptionDialog; any other kind takes it as the progress
 * dialog, builds a FilesTask for the activity, keeps it there and starts it.
 */
package cast.gallery;

import android.app.Dialog;

import tvremote.forroku.smart.tvremotecontrol.views.activities.FolderImagesShowActivity;
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;

/**
 * Callbacks of FolderImagesShowActivity. Kind 0 receives the tapped position and opens the options
 * for it; kind 1 receives the progress dialog and starts loading the folder's images.
 */
public final class FolderClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final FolderImagesShowActivity activity;
   public final int kind;

   public FolderClickListener(FolderImagesShowActivity activity, int kind) {
      super(1);
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         // Stored before the dialog is shown, so the value is already set when the dialog opens.
         this.activity.selectedIndex = ((Number) value).intValue();
         new OptionDialog().show(this.activity.getSupportFragmentManager(), "OptionDialog");
         break;
      default:
         FilesTask filesTask = new FilesTask(this.activity, this.activity, (Dialog) value);
         // The activity keeps the task in filesTask, replacing any earlier one.
         this.activity.filesTask = filesTask;
         filesTask.execute();
      }

      return kotlin.Unit.INSTANCE;
   }
}
