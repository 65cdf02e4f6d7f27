/*
 * Handles clicks on the photo casting screen, with kind chosen at construction. Kind 0 closes the
 * activity. Kinds 3 and 4 move the activity's shared position back or forward through photoList
 * and then call castCurrentPhoto. Kinds 6 and 7 open an exit dialog paired with a
 * CastPhotosDialogCallback. Each step rereads the activity's position, so a null position makes
 * the back and forward clicks do nothing.
 */
package cast.gallery;

import android.view.View;

import java.util.ArrayList;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastPhotosActivity;

public final class CastPhotosClickListener implements View.OnClickListener {
   public final int kind;
   public final CastPhotosActivity activity;

   public CastPhotosClickListener(CastPhotosActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      CastPhotosActivity castActivity;
      Number position;
      switch(this.kind) {
      case 0:
         this.activity.finish();
         break;
      case 1:
         break;
      case 2:
         break;
      case 3:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            ArrayList list = this.activity.photoList;
            // With three photos, index 1 becomes 0; at index 0 the index >= 1 test fails and
            // nothing is cast.
            if (!list.isEmpty() && index < list.size() && index >= 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer previous;
               if (position != null) {
                  previous = position.intValue() - 1;
               } else {
                  previous = null;
               }

               // The new index is stored before castCurrentPhoto runs, so that call sees it.
               castActivity.position = previous;
               this.activity.castCurrentPhoto();
            }
         }
         break;
      case 4:
         position = this.activity.position;
         if (position != null) {
            int index = position.intValue();
            ArrayList list = this.activity.photoList;
            // Move forward only while a next photo exists
            if (!list.isEmpty() && index < list.size() && index < list.size() - 1) {
               castActivity = this.activity;
               position = this.activity.position;
               Integer next;
               if (position != null) {
                  // With three photos, index 1 becomes 2; at index 2 the test 2 < 2 fails and the
                  // position stays.
                  next = position.intValue() + 1;
               } else {
                  next = null;
               }

               castActivity.position = next;
               this.activity.castCurrentPhoto();
            }
         }
         break;
      case 5:
         break;
      case 6:
         // The callback kind follows the button, 0 for disconnect and 1 for stop casting.
         this.activity.showExitDialog("Are you sure you want to disconnect", R.drawable.exit, new CastPhotosDialogCallback(this.activity, 0));
         break;
      case 7:
         this.activity.showExitDialog("Are you sure you want to Stop this casting", R.drawable.stopbtn, new CastPhotosDialogCallback(this.activity, 1));
         break;
      default:
      }

   }
}
