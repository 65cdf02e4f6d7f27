/*
 * Wraps one private SharedPreferences file opened from the given context. The connection type is
 * read synchronously and written through an editor whose apply() updates memory at once and writes
 * to disk in the background.
 */
package tvremote.forroku.smart.tvremotecontrol.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the chosen connection type ("WIFI" or "IR", null until one is
 * chosen) and the boolean keys "sound" and "Vibration", which callers read and write on
 * {@link #preferences} directly.
 */
public class SessionManager {

    private static final String PREFS_NAME = "tv_remote_session";
    private static final String KEY_CONNECTION_TYPE = "connectionType";

    public final SharedPreferences preferences;

    public SessionManager(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getConnectionType() {
        return preferences.getString(KEY_CONNECTION_TYPE, null);
    }

    public void setConnectionType(String connectionType) {
        // Passing null removes the key, so getConnectionType reads null again afterwards.
        preferences.edit().putString(KEY_CONNECTION_TYPE, connectionType).apply();
    }
}
