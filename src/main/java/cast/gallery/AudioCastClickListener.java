/*
 * Handles clicks on the audio casting screen, with the kind fixed at construction choosing what a
 * click does. Kind 0 closes the activity. Kinds 1 and 2 step the activity's shared position field
 * forward or back within audioList and then call showCurrentItem. Kinds 7 and 8 open confirmation
 * prompts through showChangeDialog. The listener keeps no state beyond its two fields, so each
 * step reads the activity's current position, and a null position leaves the screen unchanged.
 */
package cast.gallery;

import android.view.View;

import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioCastActivity;

public final class AudioCastClickListener implements View.OnClickListener {
   public final int kind;
   public final AudioCastActivity activity;

   public AudioCastClickListener(AudioCastActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AudioCastActivity castActivity;
      Number position;
      switch(this.kind) {
      case 0:
         this.activity.finish();
         break;
      case 1:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            ArrayList list = this.activity.audioList;
            // Move forward only while a next item exists
            if (index < list.size() && index < list.size() - 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer next;
               if (position != null) {
                  // With five items, index 3 becomes 4; at index 4 the test 4 < 4 fails and the
                  // position stays.
                  next = position.intValue() + 1;
               } else {
                  next = null;
               }

               // The field is set before showCurrentItem runs, so that call sees the new index.
               castActivity.position = next;
               this.activity.showCurrentItem();
            }
         }
         break;
      case 2:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            // With five items, index 2 becomes 1; at index 0 the check fails, and an index at or
            // past the list size is also left alone.
            if (index < this.activity.audioList.size() && index >= 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer previous;
               if (position != null) {
                  previous = position.intValue() - 1;
               } else {
                  previous = null;
               }

               castActivity.position = previous;
               this.activity.showCurrentItem();
            }
         }
         break;
      case 3:
         break;
      case 4:
         break;
      case 5:
         break;
      case 6:
         break;
      case 7:
         this.activity.showChangeDialog("Are you sure you want to disconnect", R.drawable.exit);
         break;
      case 8:
         this.activity.showChangeDialog("Are you sure you want to Stop this casting", R.drawable.stopbtn);
         break;
      case 9:
         break;
      case 10:
         break;
      default:
      }

   }
}
