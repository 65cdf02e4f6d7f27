package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment;
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

import app.remote.RemoteDirectionAction;

public final class DialogClickListener implements android.view.View.OnClickListener {

	public final int kind;
	public final Dialog dialog;
	/**
	 * Its type must match kind: BaseFragment for 0, DashboardActivity for 1, ChannelFragment for
	 * 2, RemoteFragment otherwise. A mismatch throws ClassCastException on click.
	 */
	public final Object owner;

	public DialogClickListener(Dialog dialog, Object owner, int kind) {
		this.kind = kind;
		this.dialog = dialog;
		this.owner = owner;
	}

	/**
	 * Always kind 0, the Wi-Fi settings case.
	 */
	public DialogClickListener(BaseFragment baseFragment, Dialog dialog) {
		this.kind = 0;
		this.owner = baseFragment;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		int kind = this.kind;
		Dialog dialog = this.dialog;
		Object owner = this.owner;
		switch (kind) {
			case 0: {
				// A failure to launch the settings screen is printed and leaves the dialog open.
				try {
					((BaseFragment) owner).startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
					dialog.dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			case 1: {
				dialog.dismiss();
				((DashboardActivity) owner).finishAffinity();
				return;
			}
			case 2: {
				dialog.dismiss();
				SessionManager sessionManager = ((ChannelFragment) owner).sessionManager;
				// Without a session manager the connection type is left unset, but navigation
				// still happens.
				if (sessionManager != null) {
					sessionManager.setConnectionType("WIFI");
				}
				((ChannelFragment) owner).navigateTo(SearchingActivity.class);
				return;
			}
			default: {
				dialog.dismiss();
				// "Go to Wi-Fi remote" switches the remote to Wi-Fi, as the channels' kind 2 does;
				// otherwise the remote stays in IR mode and every key shows this dialog again.
				((RemoteFragment) owner).sessionManager.setConnectionType("WIFI");
				// When an interstitial ad is present, the pending screen is set to "remote" and navigation goes
				// through the ad loading dialog. Otherwise the search screen opens directly.
				if (((RemoteFragment) owner).interstitialAd != null) {
					((RemoteFragment) owner).pendingScreen = "remote";
					((RemoteFragment) owner).showAdLoadingDialog(new RemoteDirectionAction((RemoteFragment) owner, 2));
				} else {
					((RemoteFragment) owner).navigateTo(SearchingActivity.class);
				}
				return;
			}
		}
	}
}
