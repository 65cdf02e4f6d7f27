package cast.gallery;

import android.app.Dialog;

import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * Kind 0 receives the chosen position and moves on to device search. Any other kind receives a
 * dialog and starts loading audio.
 */
public final class AudioPickerCallback extends s9.f_2 implements r9.l_2 {
   public final int kind;
   public final AudioActivity activity;

   public AudioPickerCallback(AudioActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object i(Object value) {
      i9.h_2 result = i9.h_2.a;
      switch(this.kind) {
      case 0:
         // The value must be a Number for kind 0 and a Dialog otherwise; any other type throws
         // ClassCastException.
         int selectedPosition = ((Number)value).intValue();
         this.activity.selectedPosition = selectedPosition;
         ImageFolder selectedFolder = AppConstant.selectedFolder;
         if (this.activity.isWifiConnected(this.activity)) {
            this.activity.navigateTo(SearchingActivity.class);
         } else {
            this.activity.showNoNetworkDialog();
         }
         break;
      default:
         Dialog dialog = (Dialog)value;
         d9.q_2.g("dialog", dialog);
         LoadMediaTask fileTask = new LoadMediaTask(this.activity, this.activity, dialog);
         // The task is stored on the activity before it starts, so the activity holds the running
         // instance.
         this.activity.fileTask = fileTask;
         fileTask.execute(new Integer[0]);
      }

      return result;
   }
}
