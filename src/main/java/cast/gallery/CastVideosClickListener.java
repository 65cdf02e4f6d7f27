/*
 * Handles clicks on the video casting screen, with kind chosen at construction. Kind 0 closes the
 * activity. Kinds 1 and 2 move the activity's shared position forward or back through models and
 * then call showSelectedThumbnail. Kinds 7 and 8 open an exit dialog paired with a
 * CastVideosDialogCallback. Each step rereads the activity's position, so a null position makes
 * those clicks do nothing.
 */
package cast.gallery;

import android.view.View;

import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity;

public final class CastVideosClickListener implements View.OnClickListener {
   public final int kind;
   public final CastVideosActivity activity;

   public CastVideosClickListener(CastVideosActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CastVideosActivity castActivity;
      Number position;
      switch(this.kind) {
      case 0:
         this.activity.finish();
         break;
      case 1:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            ArrayList list = this.activity.models;
            // Move forward only while a next video exists
            if (index < list.size() && index < list.size() - 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer next;
               if (position != null) {
                  // With four videos, index 2 becomes 3; at index 3 the test 3 < 3 fails and the
                  // selection stays.
                  next = position.intValue() + 1;
               } else {
                  next = null;
               }

               // Stored before showSelectedThumbnail runs, so that call sees the new index.
               castActivity.position = next;
               this.activity.showSelectedThumbnail();
            }
         }
         break;
      case 2:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            // Index 1 becomes 0; at index 0 the check fails, and an index at or past the list size
            // is also left alone.
            if (index < this.activity.models.size() && index >= 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer previous;
               if (position != null) {
                  previous = position.intValue() - 1;
               } else {
                  previous = null;
               }

               castActivity.position = previous;
               this.activity.showSelectedThumbnail();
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
         // The callback kind follows the button: 0 for disconnect, 1 for stop casting.
         this.activity.showExitDialog("Are you sure you want to disconnect", R.drawable.exit, new CastVideosDialogCallback(this.activity, 0));
         break;
      case 8:
         this.activity.showExitDialog("Are you sure you want to Stop this casting", R.drawable.stopbtn, new CastVideosDialogCallback(this.activity, 1));
         break;
      case 9:
         break;
      case 10:
         break;
      default:
      }

   }
}
