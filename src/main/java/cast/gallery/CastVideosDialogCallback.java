/*
 * Result callback for the exit dialogs opened by CastVideosClickListener, finishing
 * CastVideosActivity when invoked.
 */
package cast.gallery;

import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity;

public final class CastVideosDialogCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final CastVideosActivity activity;

   public CastVideosDialogCallback(CastVideosActivity activity, int kind) {
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      // Both the disconnect and the stop-casting dialogs close the screen
      switch(this.kind) {
      case 0:
         this.activity.finish();
         break;
      default:
         this.activity.finish();
      }

      // The argument is cast to Boolean first, so any other type throws ClassCastException before
      // finish runs; returning Unit satisfies Function1.
      return kotlin.Unit.INSTANCE;
   }
}
