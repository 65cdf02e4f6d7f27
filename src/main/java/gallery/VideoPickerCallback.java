/*
 * A one-argument function whose argument depends on kind. Kind 0 gets a row position, stores it on
 * the activity and shows OptionDialog; any other kind gets the progress dialog, builds a
 * LoadMediaTask for the activity, keeps it in filesTask and starts it.
 */
package gallery;

import android.app.Dialog;

import cast.gallery.LoadMediaTask;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;

/**
 * The video twin of AudioPickerCallback. Kind 0 receives the chosen position and opens the options
 * for it. Any other kind receives the progress dialog and starts loading videos.
 */
public final class VideoPickerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final VideoActivity activity;

   public VideoPickerCallback(VideoActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         this.activity.selectedIndex = ((Number) value).intValue();
         new OptionDialog().show(this.activity.getSupportFragmentManager(), "OptionDialog");
         break;
      default:
         Dialog dialog = (Dialog) value;
         LoadMediaTask filesTask = new LoadMediaTask(this.activity, this.activity, dialog);
         this.activity.filesTask = filesTask;
         // No parameters are passed; everything the task is given comes through its constructor.
         filesTask.execute(new Integer[0]);
      }

      return kotlin.Unit.INSTANCE;
   }
}
