/*
 * Handles taps on the select-remote screen: kind 0 closes it, and the other kinds record the
 * chosen connection type and move the check mark to the chosen row.
 */
package handlers;

import android.view.View;

import screens.SelectRemoteBinding;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SelectRemote;

/**
 * The select-remote screen: 0 back; 1 chooses the Wi-Fi remote and 2 the IR remote, each stored as
 * the connection type and marked with the check icon.
 */
public final class RemoteClickListener implements View.OnClickListener {
    public final SelectRemote activity;
    public final int kind;

    public RemoteClickListener(SelectRemote activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        SelectRemoteBinding binding = activity.getBinding();
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Stored in the session so that it outlives the screen, and on the activity for
                // its current state; the two must change together.
                activity.sessionManager.setConnectionType("WIFI");
                activity.connectionType = "WIFI";
                // Exactly one check icon is visible at a time, so each case shows one and hides
                // the other.
                AppExtKt.show(binding.checkWifi);
                AppExtKt.hide(binding.checkIr);
                return;
            // Every kind other than 0 and 1 selects IR.
            default:
                activity.sessionManager.setConnectionType("IR");
                activity.connectionType = "IR";
                AppExtKt.hide(binding.checkWifi);
                AppExtKt.show(binding.checkIr);
        }
    }
}
