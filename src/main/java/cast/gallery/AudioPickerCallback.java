/*
 * A Kotlin one-argument callback for AudioActivity whose invoke branches on kind. The position
 * branch stores the index on the activity before OptionDialog is shown. The other branch creates a
 * LoadMediaTask with the activity as both owner and target, keeps it in fileTask, and starts it.
 */
package cast.gallery;

import android.app.Dialog;

import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity;
import tvremote.forroku.smart.tvremotecontrol.views.dialog.OptionDialog;

/**
 * Kind 0 receives the chosen position and opens the options for it. Any other kind receives a
 * dialog and starts loading audio.
 */
public final class AudioPickerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final AudioActivity activity;

   public AudioPickerCallback(AudioActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         int selectedPosition = ((Number)value).intValue();
         this.activity.selectedPosition = selectedPosition;
         new OptionDialog().show(this.activity.getSupportFragmentManager(), "OptionDialog");
         break;
      default:
         Dialog dialog = (Dialog)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
         LoadMediaTask fileTask = new LoadMediaTask(this.activity, this.activity, dialog);
         this.activity.fileTask = fileTask;
         // The empty Integer array fills the varargs; loadMedia only checks that it is not null.
         fileTask.execute(new Integer[0]);
      }

      return kotlin.Unit.INSTANCE;
   }
}
