/*
 * Settings screen. onResume copies the stored "sound" and "Vibration" booleans from SessionManager
 * preferences into two checkboxes, with change listeners attached. setupViews wires seven click
 * targets to SettingsClickListener, each with its own index from 0 to 6. setupNavigation sets the
 * Wi-Fi status text from isWifiConnected.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.CheckableCardBinding;

import handlers.CheckChangeListener;
import handlers.SettingsClickListener;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;

public final class SettingsActivity extends BaseActivity<CheckableCardBinding> {

   @Override
   public final void onResume() {
      super.onResume();
      // Unhooked first, so clearing the boxes below does not overwrite the stored values.
      this.getBinding().soundSwitch.setOnCheckedChangeListener(null);
      this.getBinding().vibrationSwitch.setOnCheckedChangeListener(null);
      this.getBinding().soundSwitch.setChecked(false);
      this.getBinding().soundSwitch.setOnCheckedChangeListener(new CheckChangeListener(this,1));
      SessionManager manager = this.sessionManager;
      // False when there is no session manager or when the key is missing.
      boolean sound = manager != null && manager.preferences.getBoolean("sound", false);
      this.getBinding().soundSwitch.setChecked(sound);
      // The vibration box follows the same order: reset while unhooked, attach the listener, then
      // apply the stored value.
      this.getBinding().vibrationSwitch.setChecked(false);
      this.getBinding().vibrationSwitch.setOnCheckedChangeListener(new CheckChangeListener(this,0));
      // The key is case-sensitive and is spelled "Vibration" here but "sound" above; both must
      // match the keys the listener writes.
      boolean vibration = manager != null && manager.preferences.getBoolean("Vibration", false);

      this.getBinding().vibrationSwitch.setChecked(vibration);
   }

   @Override
   public final void setupViews() {
      // The index tells the shared listener which control was tapped: 0 is back, 1 is remote
      // selection, 2 is the Wi-Fi card, then privacy, rate, share and more apps up to 6.
      this.getBinding().icBack.setOnClickListener(new SettingsClickListener(this,0));
      this.getBinding().selectRemote.setOnClickListener(new SettingsClickListener(this,1));
      this.getBinding().wifiCard.setOnClickListener(new SettingsClickListener(this,2));
      this.getBinding().privacy.setOnClickListener(new SettingsClickListener(this,3));
      this.getBinding().rateUs.setOnClickListener(new SettingsClickListener(this,4));
      this.getBinding().shareApp.setOnClickListener(new SettingsClickListener(this,5));
      this.getBinding().moreApps.setOnClickListener(new SettingsClickListener(this,6));
   }

   @Override
   public final CheckableCardBinding createBinding() {
      View root = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
      int id = R.id.ic_back;
      // id is updated before each check, so on a miss the thrown message names that view; if
      // soundSwitchBtn is absent, id is still R.id.soundSwitchBtn.
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton != null) {
         id = R.id.moreAppsBtn;
         LinearLayout moreApps = ViewBindings.findChildViewById(root, id);
         if (moreApps != null) {
            id = R.id.privacyBtn;
            LinearLayout privacy = ViewBindings.findChildViewById(root, id);
            if (privacy != null) {
               id = R.id.rateUsBtn;
               LinearLayout rateUs = ViewBindings.findChildViewById(root, id);
               if (rateUs != null) {
                  id = R.id.selectRemote;
                  LinearLayout selectRemote = ViewBindings.findChildViewById(root, id);
                  if (selectRemote != null) {
                     id = R.id.shareAppBtn;
                     LinearLayout shareApp = ViewBindings.findChildViewById(root, id);
                     if (shareApp != null) {
                        id = R.id.soundSwitchBtn;
                        CheckBox soundSwitch = ViewBindings.findChildViewById(root, id);
                        if (soundSwitch != null) {
                           id = R.id.vibrationSwitchBtn;
                           CheckBox vibrationSwitch = ViewBindings.findChildViewById(root, id);
                           if (vibrationSwitch != null) {
                              id = R.id.wifi_Connect;
                              MaterialCardView wifiCard = ViewBindings.findChildViewById(root, id);
                              if (wifiCard != null) {
                                 id = R.id.wifiStatus;
                                 TextView wifiStatus = ViewBindings.findChildViewById(root, id);
                                 if (wifiStatus != null) {
                                    // The argument order must match the binding constructor: back,
                                    // more apps, privacy, rate, remote select, share, the two
                                    // switches, the Wi-Fi card and the status text.
                                    return new CheckableCardBinding((LinearLayout) root, backButton, moreApps, privacy, rateUs, selectRemote, shareApp, soundSwitch, vibrationSwitch, wifiCard, wifiStatus);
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

      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void setupNavigation() {
      // The text is set only when setupNavigation runs; onResume does not refresh it.
      if (isWifiConnected(this)) {
         this.getBinding().wifiStatus.setText("Connected");
      } else {
         this.getBinding().wifiStatus.setText("Disconnected");
      }

   }
}
