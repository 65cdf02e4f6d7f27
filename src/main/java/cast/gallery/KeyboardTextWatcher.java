/*
 * Records the replaced and inserted text in the two callbacks Android runs before and during each
 * edit, then in afterTextChanged compares them and sends only the difference to the TV.
 */
package cast.gallery;

import android.text.Editable;
import android.text.TextWatcher;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.KeyboardActivity;

/**
 * Mirrors the keyboard screen's text on the TV as it is typed: removed characters go as
 * Backspace, new ones as Lit_ keys (a replaced part keeps what it shares with the old one).
 */
public final class KeyboardTextWatcher implements TextWatcher {
    public final KeyboardActivity activity;
    /**
     * These two fields carry the current edit's old and new text between the callbacks; each edit
     * overwrites them.
     */
    private String removed = "";
    private String added = "";

    public KeyboardTextWatcher(KeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        removed = s.subSequence(start, start + count).toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        added = s.subSequence(start, start + count).toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the shared leading characters: replacing "cat" with "car" gives same 2, so one
        // Backspace is sent, then "r".
        int same = 0;
        while (same < removed.length() && same < added.length() && removed.charAt(same) == added.charAt(same)) {
            same++;
        }
        for (int i = same; i < removed.length(); i++) {
            ConnectManager.sendKey("Backspace");
        }
        // A pure deletion sends its Backspaces and then an empty string here.
        ConnectManager.sendText(added.substring(same));
    }
}
