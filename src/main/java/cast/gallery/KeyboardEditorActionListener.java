/*
 * Forwards the text field's editor action to the TV as an Enter key through ConnectManager.
 */
package cast.gallery;

import android.view.KeyEvent;
import android.widget.TextView;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;
import tvremote.forroku.smart.tvremotecontrol.views.activities.KeyboardActivity;

/** The soft keyboard's action key on the keyboard screen sends Enter to the TV. */
public final class KeyboardEditorActionListener implements TextView.OnEditorActionListener {
    public final KeyboardActivity activity;

    public KeyboardEditorActionListener(KeyboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ConnectManager.sendKey("Enter");
        // Returning true for every action id consumes it, so the default handling of the action
        // does not run.
        return true;
    }
}
