/*
 * Runnable that CastDialogAction posts a second after it shows the ad loading dialog. Unless the
 * fragment's activity is finishing, it dismisses the dialog if the dialog is still showing. It
 * then shows the fragment's interstitial ad over that activity, if one is held.
 */
package app.remote;

import android.app.Dialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;

public final class DialogDismissTask
    implements Runnable {

    public final CastFragment fragment;
    public final Dialog dialog;

    public DialogDismissTask(CastFragment fragment, Dialog dialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Dialog shownDialog;
        CastFragment host;
        InterstitialAd ad;
        // Type 0 and every other type take the same steps.
        switch (type) {
            case 0:
                host = this.fragment;
                shownDialog = this.dialog;
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time this delayed task runs.
                if (!host.requireActivity().isFinishing()) {
                    if (shownDialog.isShowing()) {
                        shownDialog.dismiss();
                    }

                    // The ad is read when the task runs, not when it was posted.
                    ad = host.interstitialAd;
                    if (!(ad == null)) {
                        ad.show(host.requireActivity());
                        return;
                    }
                }
                break;
            default:
                host = this.fragment;
                shownDialog = this.dialog;
                if (!host.requireActivity().isFinishing()) {
                    if (shownDialog.isShowing()) {
                        shownDialog.dismiss();
                    }

                    ad = host.interstitialAd;
                    if (!(ad == null)) {
                        ad.show(host.requireActivity());
                        return;
                    }
                }
                break;
        }


    }
    public final int type;
}
