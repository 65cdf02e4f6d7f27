/*
 * Click handler that closes a dialog whatever its kind. The kind only picks a switch branch: 0 to
 * 9 and every other value reach the same dismiss call.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Every kind dismisses the dialog.
 */
public final class DismissDialogListener implements android.view.View.OnClickListener {

	/**
	 * Any int is accepted; negative or larger values fall to the default branch, which also
	 * dismisses.
	 */
	public final int kind;
	public final Dialog dialog;

	public DismissDialogListener(Dialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		int kind = this.kind;
		Dialog dialog = this.dialog;
		switch (kind) {
			case 0: {
				dialog.dismiss();
				return;
			}
			case 1: {
				dialog.dismiss();
				return;
			}
			case 2: {
				dialog.dismiss();
				return;
			}
			case 3: {
				dialog.dismiss();
				return;
			}
			case 4: {
				dialog.dismiss();
				return;
			}
			case 5: {
				dialog.dismiss();
				return;
			}
			case 6: {
				dialog.dismiss();
				return;
			}
			case 7: {
				dialog.dismiss();
				return;
			}
			case 8: {
				dialog.dismiss();
				return;
			}
			case 9: {
				dialog.dismiss();
				return;
			}
			default: {
				dialog.dismiss();
				return;
			}
		}
	}
}
