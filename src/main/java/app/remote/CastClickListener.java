/*
 * Routes clicks on the cast screen's controls to the hosting CastFragment, with the type given at
 * construction choosing the action. Types 0 and 6 open an activity directly. Types 1 to 3 request
 * media read permissions and pass the outcome to a CastDialogAction of type 0, 2 or 3. Types 4 and
 * 5 open the device search when Wi-Fi is connected and the Wi-Fi dialog otherwise, but type 4
 * first shows an ad loading dialog if the fragment holds an interstitial ad. Any other type opens
 * the system cast settings.
 */
package app.remote;

import android.Manifest;

import android.content.Intent;
import android.provider.Settings;
import android.os.Build;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.WebViewOpen;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;

public final class CastClickListener
    implements View.OnClickListener {

    public final CastFragment fragment;

    public CastClickListener(CastFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CastFragment host = fragment;
        // type is final, so a given listener always takes the same branch.
        switch (type) {
            case 0:
                host.navigateTo(SettingsActivity.class);
                return;
            case 1:
                // Media permissions are split by type from API 33 on.
                AppExtKt.requestPermissionsThen(host,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new CastDialogAction(host, 0));
                return;
            case 2:
                // Same permission set as type 1; only the callback type differs, and the type 2
                // callback may show an ad before the video screen.
                AppExtKt.requestPermissionsThen(host,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new CastDialogAction(host, 2));
                return;
            case 3:
                AppExtKt.requestPermissionsThen(host,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, new CastDialogAction(host, 3));
                return;
            case 4:
                // When an ad is held, "cast" goes into pendingScreen and the loading dialog gets a
                // type 4 callback. That callback falls to onDialog's default, which schedules
                // DialogDismissTask type 1. The Wi-Fi check and the search screen are not reached
                // on this path.
                if (host.interstitialAd != null) {
                    host.pendingScreen = "cast";
                    host.showAdLoadingDialog(new CastDialogAction(host, 4));
                } else if (host.isWifiConnected(host.requireActivity())) {
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                return;
            case 5:
                if (host.isWifiConnected(host.requireActivity())) {
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                return;
            case 6:
                host.navigateTo(WebViewOpen.class);
                return;
            default:
                // Any type outside 0 to 6 lands here and opens the system cast settings screen.
                host.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                return;
        }
    }

    public final int type;
}
