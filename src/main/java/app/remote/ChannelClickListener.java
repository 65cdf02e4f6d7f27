/*
 * Routes clicks on the channel screen to the hosting ChannelFragment, with the constructor's type
 * choosing the action. Type 0 opens settings. Types 1 to 4 call transmitIr with the YOUTUBE,
 * NETFLIX, AMAZON or CRACKLE StreamingApp value when the fragment's ConsumerIrManager exists and
 * reports an emitter, and show the IR dialog otherwise. Type 5 shows the ad loading dialog if an
 * interstitial ad is held and otherwise runs the Wi-Fi check. Every other type runs only that
 * Wi-Fi check, which opens the device search or the Wi-Fi dialog.
 */
package app.remote;

import android.hardware.ConsumerIrManager;
import android.view.View;

import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;

public final class ChannelClickListener
    implements View.OnClickListener {

    public final ChannelFragment fragment;

    public ChannelClickListener(ChannelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelFragment host = this.fragment;
        ConsumerIrManager irManager;
        switch (type) {
            case 0:
                host.navigateTo(SettingsActivity.class);
                break;
            case 1:
                irManager = host.consumerIrManager;
                // The null check runs first, so a fragment with no IR manager shows the dialog
                // rather than throwing.
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.transmitIr(StreamingApp.YOUTUBE);
                } else {
                    host.showIrDialog();
                }
                break;
            case 2:
                irManager = host.consumerIrManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.transmitIr(StreamingApp.NETFLIX);
                } else {
                    host.showIrDialog();
                }
                break;
            case 3:
                irManager = host.consumerIrManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.transmitIr(StreamingApp.AMAZON);
                } else {
                    host.showIrDialog();
                }
                break;
            case 4:
                irManager = host.consumerIrManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.transmitIr(StreamingApp.CRACKLE);
                } else {
                    host.showIrDialog();
                }
                break;
            case 5:

                if (!(host.interstitialAd == null)) {
                    // No pendingScreen is set here; the callback shows the dialog and schedules a
                    // ChannelDialogDismissTask.
                    host.showAdLoadingDialog(new ChannelDialogAction(host));
                } else if (host.isWifiConnected(host.requireActivity())) {
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                break;
            default:

                // Every type other than 0 to 5 lands here.
                if (host.isWifiConnected(host.requireActivity())) {
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                break;

        }
    }

    public final int type;


}
