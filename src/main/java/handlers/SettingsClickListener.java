/*
 * Dispatches taps on the settings rows by kind. It can close the screen, open select-remote, or
 * open system settings. It can also open external pages through the activity's openUrl, or share
 * the app's store link as plain text.
 */
package handlers;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SelectRemote;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;

/**
 * The rows of the settings screen: 0 back, 1 select remote, 2 the Wi-Fi card (system Wi-Fi
 * settings), 3 privacy policy, 4 rate the app, 5 share the app, 6 more apps.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.navigateTo(SelectRemote.class);
                return;
            case 2:
                // A device without the settings screen leaves the card as it is.
                try {
                    activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                activity.openUrl(activity.getString(R.string.link_privacy_policy));
                return;
            case 4:
                // The store link takes the package name as its format argument, so it always
                // points at this app's own listing.
                activity.openUrl(activity.getString(R.string.link_store_app, activity.getPackageName()));
                return;
            case 5: {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The same store link as rate-the-app, sent as plain text to whichever app the
                // user picks.
                share.putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.link_store_app, activity.getPackageName()));
                try {
                    // A null chooser title leaves the title to the system; a failure to start the
                    // chooser is only logged.
                    activity.startActivity(Intent.createChooser(share, null));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Any kind above 5, not only 6, opens the more-apps page.
            default:
                activity.openUrl(activity.getString(R.string.link_more_apps));
        }
    }
}
