/*
 * Click handler for a screen's back icon; it closes the hosting activity, and one case goes
 * through onBackPressed instead of finish.
 */
package handlers;

import android.app.Activity;
import android.view.View;

/**
 * The back icons of the app's screens (cases 4 to 12: audio, audio on phone, keyboard, photos,
 * photo on phone, searching, video, video on phone, web page). Each closes its screen; case 5
 * (audio on phone) goes through onBackPressed, which also stops the player.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 5:
                // This lets the activity's own back handling run before the screen closes, instead
                // of finishing it directly.
                activity.onBackPressed();
                return;
            default:
                activity.finish();
        }
    }
}
