/*
 * Writes the new state of a settings check box straight into the session's shared preferences,
 * under a key chosen by kind.
 */
package handlers;

import android.widget.CompoundButton;

import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;

/**
 * Stores a settings switch: kind 1 sits on the sound box and writes "sound", kind 0 sits on the
 * vibration box and writes "Vibration".
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public CheckChangeListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SessionManager manager = activity.sessionManager;
        // Any kind other than 1, not just 0, writes "Vibration"; the two keys differ in case, so
        // readers must use the same spelling.
        String key = kind == 1 ? "sound" : "Vibration";
        // apply updates the in-memory value at once and writes to disk asynchronously.
        manager.preferences.edit().putBoolean(key, isChecked).apply();
    }
}
