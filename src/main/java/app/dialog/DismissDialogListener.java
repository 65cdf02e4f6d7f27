package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.base.BaseFragment;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastPhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.CastVideosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.DashboardActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * Every kind ends by dismissing the dialog. The kinds differ only in the label passed to the null
 * check.
 */
public final class DismissDialogListener implements android.view.View.OnClickListener {

	public final int kind;
	public final Dialog dialog;

	/**
	 * A kind outside 0 to 9 falls to the default case, which also only dismisses.
	 */
	public DismissDialogListener(Dialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		int kind = this.kind;
		Dialog dialog = this.dialog;
		switch (kind) {
			case 0: {
				int defaultId = BaseActivity.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$wifiDialog");
				dialog.dismiss();
				return;
			}
			case 1: {
				int defaultId = BaseActivity.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
			case 2: {
				int defaultId = BaseFragment.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
			case 3: {
				int defaultId = BaseFragment.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$wifiDialog");
				dialog.dismiss();
				return;
			}
			case 4: {
				int defaultPosition = CastPhotosActivity.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
			case 5: {
				int defaultPosition = CastVideosActivity.DEFAULT_POSITION;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
			case 6: {
				int defaultId = DashboardActivity.DEFAULT_ID2;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
			case 7: {
				int defaultId = SettingsActivity.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$wifiDialoge");
				dialog.dismiss();
				return;
			}
			case 8: {
				int defaultId = SettingsActivity.DEFAULT_ID;
				Intrinsics.checkNotNullParameter(dialog, "$wifiDialoge");
				dialog.dismiss();
				return;
			}
			case 9: {
				int state = RemoteFragment.STATE_IDLE;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				ImageFolder selectedFolder = AppConstant.selectedFolder;
				return;
			}
			default: {
				int state = RemoteFragment.STATE_IDLE;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			}
		}
	}
}
