/*
 * Shows a remote-control panel for casting. It reads a list position from the launching intent,
 * copies the shared file list from AppConstant into models, and loads the thumbnail of the chosen
 * entry while Wi-Fi is up. setupNavigation needs the binding to exist, since showSelectedThumbnail
 * reads ivTumbnail from it. Each control button is wired to a CastVideosClickListener that carries
 * this activity and a code. Back presses open a confirmation through showChangeDialog.
 * showExitDialog builds a similar dialog whose yes button passes the given callback to a
 * BooleanDialogListener.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BooleanDialogListener;
import app.dialog.DismissDialogListener;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.ui.binding.MenuPanelBinding;

import cast.gallery.CastVideosClickListener;
import cast.gallery.CastVideosDialogCallback;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.model.GalleryImagesModel;

public final class CastVideosActivity extends BaseActivity<MenuPanelBinding> {
   /**
    * Raw list filled from AppConstant.fileList in setupNavigation; entries are read back as
    * GalleryImagesModel, so each element must be of that type or the cast in showSelectedThumbnail
    * throws ClassCastException.
    */
   public final ArrayList models = new ArrayList();
   /**
    * Index into models of the entry to show; it is null when the intent carried no extras, and
    * then no thumbnail is loaded.
    */
   public Integer position;

   /**
    * Fallback for position when extras exist but hold no "pos" key.
    */
   public static final int DEFAULT_POSITION = 0;

   public CastVideosActivity() {
      super();
   }

   /**
    * Loads the thumbnail only when isWifiConnected reports true and position is set; when
    * isWifiConnected reports false the activity finishes instead.
    */
   public final void showSelectedThumbnail() {
      if (isWifiConnected(CastVideosActivity.this)) {
         if (position != null) {
            int pos = position;
            // pos must lie within models, because ArrayList.get throws IndexOutOfBoundsException
            // otherwise; for example pos 2 with three models picks the third entry.
            GalleryImagesModel model = (GalleryImagesModel) models.get(pos);
            if (model != null) {
               ImageView ivTumbnail = getBinding().ivTumbnail;
               // The model's subtitle field is what loadImage receives as the image source.
               AppExtKt.loadImage(ivTumbnail, model.subtitle, CastVideosActivity.this);
            }
         }
      } else {
         finish();
      }
   }

   @Override
   public final void onBackPressed() {
      // Replaces the default back behaviour, so the activity is not finished here; only the
      // confirmation dialog is shown.
      showChangeDialog("Are you sure you want to exit", R.drawable.exit);
   }

   @Override
   public final void setupViews() {
      MenuPanelBinding binding = getBinding();
      // Each button gets its own code, with 0 to 11 each used once; only the code differs between
      // these listeners, so it is what tells the buttons apart.
      binding.icBack.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 0));
      binding.plusBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 3));
      binding.minusBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 4));
      binding.muteBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 5));
      binding.playListBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 6));
      binding.connectBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 7));
      binding.stopBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 8));
      binding.rewindBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 9));
      binding.forwardBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 10));
      binding.playBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 11));
      binding.nextBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 1));
      binding.prevBtn.setOnClickListener(new CastVideosClickListener(CastVideosActivity.this, 2));
   }

   @Override
   public final MenuPanelBinding createBinding() {
      // Inflated without a parent, so the root comes back as is and is cast to LinearLayout below;
      // any other root type would throw ClassCastException.
      View view = getLayoutInflater().inflate(R.layout.activity_cast_videos, null, false);
      // missingId is moved on before each lookup, so the first view found absent is the one named
      // in the exception; a layout without forwardBtn fails with that name even if later views are
      // also missing.
      int missingId = R.id.connectBtn;
      FrameLayout connectBtn = ViewBindings.findChildViewById(view, R.id.connectBtn);
      if (connectBtn != null) {
         missingId = R.id.forwardBtn;
         FrameLayout forwardBtn = ViewBindings.findChildViewById(view, R.id.forwardBtn);
         if (forwardBtn != null) {
            missingId = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(view, R.id.ic_back);
            if (icBack != null) {
               missingId = R.id.ivtumbnail;
               ImageView ivTumbnail = ViewBindings.findChildViewById(view, R.id.ivtumbnail);
               if (ivTumbnail != null) {
                  missingId = R.id.minusBtn;
                  LinearLayout minusBtn = ViewBindings.findChildViewById(view, R.id.minusBtn);
                  if (minusBtn != null) {
                     missingId = R.id.muteBtn;
                     FrameLayout muteBtn = ViewBindings.findChildViewById(view, R.id.muteBtn);
                     if (muteBtn != null) {
                        missingId = R.id.nextBtn;
                        FrameLayout nextBtn = ViewBindings.findChildViewById(view, R.id.nextBtn);
                        if (nextBtn != null) {
                           missingId = R.id.playBtn;
                           FrameLayout playBtn = ViewBindings.findChildViewById(view, R.id.playBtn);
                           if (playBtn != null) {
                              missingId = R.id.playListBtn;
                              FrameLayout playListBtn = ViewBindings.findChildViewById(view, R.id.playListBtn);
                              if (playListBtn != null) {
                                 missingId = R.id.plusBtn;
                                 LinearLayout plusBtn = ViewBindings.findChildViewById(view, R.id.plusBtn);
                                 if (plusBtn != null) {
                                    missingId = R.id.prevBtn;
                                    FrameLayout prevBtn = ViewBindings.findChildViewById(view, R.id.prevBtn);
                                    if (prevBtn != null) {
                                       missingId = R.id.rewindBtn;
                                       FrameLayout rewindBtn = ViewBindings.findChildViewById(view, R.id.rewindBtn);
                                       if (rewindBtn != null) {
                                          missingId = R.id.stopBtn;
                                          FrameLayout stopBtn = ViewBindings.findChildViewById(view, R.id.stopBtn);
                                          if (stopBtn != null) {
                                             return new MenuPanelBinding((LinearLayout) view, connectBtn, forwardBtn,
                                                     icBack, ivTumbnail, minusBtn, muteBtn, nextBtn, playBtn,
                                                     playListBtn, plusBtn, prevBtn, rewindBtn, stopBtn);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when a lookup returned null; getResourceName gives the full
      // package:type/entry form.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupNavigation() {
      BaseBundle bundle = this.getIntent().getExtras();
      // No extras gives null, extras without "pos" give 0, and extras with pos 4 give 4.
      this.position = bundle != null ? Integer.valueOf(bundle.getInt("pos", DEFAULT_POSITION)) : null;
      // Clearing first stops repeated calls from appending the file list twice.
      this.models.clear();
      this.models.addAll(AppConstant.fileList);
      // Runs only after position and models are set, because it reads both.
      this.showSelectedThumbnail();
   }

   /**
    * Builds a custom dialog from exit_dialog with the given image and message; the method returns
    * right after showing it, and any answer arrives through the button listeners.
    */
   public final void showExitDialog(String message, int imageResId, CastVideosDialogCallback listener) {
      Dialog dialog = new Dialog(this);
      // Failures while styling the window are only logged, so the dialog still gets its content
      // and is shown.
      try {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }

         // Android requires this before content is added, so it must stay ahead of setContentView.
         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      } catch (Exception e) {
         e.printStackTrace();
      }

      dialog.setContentView(R.layout.exit_dialog);
      dialog.show();
      // Views are looked up on the dialog after setContentView, because they exist only in its
      // content.
      ImageView imageChange = dialog.findViewById(R.id.imageChange);
      imageChange.setImageResource(imageResId);
      TextView textChange = dialog.findViewById(R.id.textChange);
      textChange.setText(message);
      MaterialCardView button = dialog.findViewById(R.id.yesBtn);
      // The yes button passes the callback on with code 2; the no button gets a separate listener
      // with code 5 and no callback.
      button.setOnClickListener(new BooleanDialogListener(dialog, listener, 2));
      button = dialog.findViewById(R.id.noBtn);
      button.setOnClickListener(new DismissDialogListener(dialog, 5));
   }

   @Override
   public final void onDestroy() {
      // Adds nothing beyond the base class.
      super.onDestroy();
   }
}
