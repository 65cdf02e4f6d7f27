/*
 * Click handler for a dialog button that closes the dialog and reports a true result to a Kotlin
 * function callback.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Every kind dismisses the dialog, then invokes the callback with Boolean.TRUE.
 */
public final class BooleanDialogListener implements android.view.View.OnClickListener {

	public final int kind;
	public final Dialog dialog;
	public final Function1 callback;

	public BooleanDialogListener(Dialog dialog, Function1 callback, int kind) {
		this.kind = kind;
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Function1 callback = this.callback;
		Dialog dialog = this.dialog;
		switch (kind) {
			case 0: {
				// Dismissal happens before the callback, so the callback runs with the dialog
				// already closed.
				dialog.dismiss();
				callback.invoke(Boolean.TRUE);
				return;
			}
			case 1: {
				dialog.dismiss();
				callback.invoke(Boolean.TRUE);
				return;
			}
			default: {
				dialog.dismiss();
				callback.invoke(Boolean.TRUE);
				return;
			}
		}
	}
}
