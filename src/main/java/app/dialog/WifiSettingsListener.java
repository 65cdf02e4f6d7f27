/*
 * Click handler for a dialog shown by a BaseActivity. Kind 0 opens the system Wi-Fi settings and
 * then closes the dialog, and kind 1 closes the dialog and finishes the activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;

public final class WifiSettingsListener implements View.OnClickListener {

	public final int kind;
	public final Dialog dialog;
	public final BaseActivity activity;

	/**
	 * The argument order picks the kind: activity first gives 0, dialog first gives 1.
	 */
	public WifiSettingsListener(BaseActivity baseActivity, Dialog dialog) {
		this.kind = 0;
		this.activity = baseActivity;
		this.dialog = dialog;
	}

	public WifiSettingsListener(Dialog wifiDialog, BaseActivity baseActivity) {
		this.kind = 1;
		this.dialog = wifiDialog;
		this.activity = baseActivity;
	}

	public void onClick(View view) {
		int kind = this.kind;
		Dialog dialog = this.dialog;
		BaseActivity baseActivity = this.activity;
		switch (kind) {
			case 0: {
				// If starting the settings screen throws, the exception is printed and the dialog
				// stays open, because dismiss comes after the start call.
				try {
					baseActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			default: {
				dialog.dismiss();
				baseActivity.finish();
				return;
			}
		}
	}
}
