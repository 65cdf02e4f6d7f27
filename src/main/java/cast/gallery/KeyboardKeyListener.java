/*
 * Decides for each key event whether the TV gets a key directly or the text box handles it;
 * returning true keeps the event from the box.
 */
package cast.gallery;

import android.view.KeyEvent;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.KeyboardActivity;

/**
 * Keys on the keyboard screen's text box: Enter goes to the TV as Enter (and is kept from the box);
 * Delete on an empty box, which changes no text, goes as Backspace. Other keys edit the box, whose
 * changes KeyboardTextWatcher sends.
 */
public final class KeyboardKeyListener implements View.OnKeyListener {
    public final KeyboardActivity activity;

    public KeyboardKeyListener(KeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // Sending only on key down gives one Enter per press, while the matching key up is
            // still consumed.
            if (down) {
                ConnectManager.sendKey("Enter");
            }
            return true;
        }
        // When the box has text, Delete falls through to the box, and the resulting text change
        // reaches the TV through the watcher.
        if (keyCode == KeyEvent.KEYCODE_DEL && activity.editText.length() == 0) {
            if (down) {
                ConnectManager.sendKey("Backspace");
            }
            return true;
        }
        return false;
    }
}
