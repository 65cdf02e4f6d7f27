package app.remote;

import android.hardware.ConsumerIrManager;
import android.view.View;

import checks.NullChecks;

import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SettingsActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;
import tvremote.forroku.smart.tvremotecontrol.views.model.ImageFolder;

/**
 * type chooses the action. 0 opens settings, 1 to 4 open a streaming channel over IR, 5 and any
 * other value go to device search.
 */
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
        int marker;
        switch (type) {
            case 0:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);
                host.navigateTo(SettingsActivity.class);
                break;
            case 1:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);
                irManager = host.irManager;
                // A missing IR manager is treated like a device without an emitter.
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.openChannel(StreamingApp.YOUTUBE);
                } else {
                    host.showNoIrDialog();
                }
                break;
            case 2:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);
                irManager = host.irManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.openChannel(StreamingApp.NETFLIX);
                } else {
                    host.showNoIrDialog();
                }
                break;
            case 3:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);
                irManager = host.irManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.openChannel(StreamingApp.AMAZON);
                } else {
                    host.showNoIrDialog();
                }
                break;
            case 4:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);
                irManager = host.irManager;
                if (irManager != null && irManager.hasIrEmitter()) {
                    host.openChannel(StreamingApp.CRACKLE);
                } else {
                    host.showNoIrDialog();
                }
                break;
            case 5:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);

                // With an ad loaded, the ad dialog comes first and Wi-Fi is not checked here.
                if (!(host.interstitialAd == null)) {
                    host.showAdLoadingDialog(new ChannelDialogAction(host));
                } else if (host.isWifiConnected(host.L())) {
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                break;
            default:
                marker = ChannelFragment.initMarker;
                NullChecks.checkParameter("this$0", host);

                // Same as type 5, but never shows an ad.
                if (host.isWifiConnected(host.L())) {
                    ImageFolder folder = AppConstant.selectedFolder;
                    host.navigateTo(SearchingActivity.class);
                } else {
                    host.showWifiDialog();
                }
                break;

        }
    }

    public final int type;


}
