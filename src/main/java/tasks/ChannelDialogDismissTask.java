/*
 * A Runnable that closes the given dialog and then shows the fragment's stored interstitial on its
 * activity.
 */
package tasks;

import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;

/**
 * The channels' twin of DialogDismissTask, posted by ChannelDialogAction (index 15): once the
 * ad-loading dialog has been up for its delay, closes it and shows the loaded ad. Nothing happens
 * once the activity is finishing.
 */
public final class ChannelDialogDismissTask implements Runnable {

    public final ChannelFragment fragment;
    public final int index;
    public final Dialog dialog;

    public ChannelDialogDismissTask(ChannelFragment fragment, int index, Dialog dialog) {
        this.fragment = fragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Stops here so that no ad opens over a screen that is closing.
        if (fragment.requireActivity().isFinishing()) {
            return;
        }
        // Checked first because the user may already have closed the dialog.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        InterstitialAd ad = fragment.interstitialAd;
        // With no ad loaded, the dialog simply closes and nothing else happens.
        if (ad != null) {
            ad.show(fragment.requireActivity());
        }
    }
}
