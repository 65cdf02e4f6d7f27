/*
 * A Runnable holding a fragment and its dialog. When run, it stops if the host activity is
 * finishing; otherwise it closes the dialog if it is still showing, then shows the fragment's
 * interstitial ad when one has loaded.
 */
package app.remote;

import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * The remote's twin of DialogDismissTask, posted by RemoteDirectionAction: once the ad-loading
 * dialog has been up for its delay, closes it and shows the loaded ad. The type argument is ignored;
 * nothing happens once the activity is finishing.
 */
public final class RemoteDialogDismissTask implements Runnable {

    public final RemoteFragment fragment;
    public final Dialog dialog;

    public RemoteDialogDismissTask(RemoteFragment fragment, Dialog dialog, int type) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // requireActivity throws IllegalStateException when the fragment has no activity, so the
        // fragment must still be attached when the task runs.
        if (fragment.requireActivity().isFinishing()) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The ad is read when the task runs, so an ad that finished loading after the task was
        // posted is still shown.
        InterstitialAd ad = fragment.interstitialAd;
        if (ad != null) {
            ad.show(fragment.requireActivity());
        }
    }
}
