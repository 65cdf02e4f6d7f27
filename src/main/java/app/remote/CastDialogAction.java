/*
 * A one-argument Kotlin function that serves as a callback for CastFragment, with the type fixed
 * at construction choosing what it does. For types 0, 2 and 3, invoke casts its argument to
 * Boolean and passes it to onResult, which opens the photos, video or audio screen when permission
 * is granted. Every other type casts the argument to a Dialog and passes it to onDialog, which
 * shows it and posts a DialogDismissTask to the main thread a second later. Type 2 can create a
 * type 1 instance of this class for the ad loading dialog.
 */
package app.remote;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tvremote.forroku.smart.tvremotecontrol.views.activities.AudioActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.PhotosActivity;
import tvremote.forroku.smart.tvremotecontrol.views.activities.VideoActivity;
import tvremote.forroku.smart.tvremotecontrol.views.fragments.CastFragment;

public final class CastDialogAction
    extends Lambda
    implements Function1 {

    // Types 1 and 4 receive the shown dialog.
    public final void onDialog(Dialog dialog) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.show();
                // Posted to the main looper so the dismissal runs on the UI thread 1000 ms after
                // show; type 1 gives the task 0, and every other type gives it 1.
                new Handler(Looper.getMainLooper())
                    .postDelayed(new DialogDismissTask(fragment, dialog, 0), 1000L);
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.show();
                new Handler(Looper.getMainLooper())
                    .postDelayed(new DialogDismissTask(fragment, dialog, 1), 1000L);
                return;
        }
    }

    // Types 0, 2 and 3 receive the permission result.
    public final void onResult(boolean granted) {
        switch (type) {
            case 0:
                if (granted) {
                    fragment.navigateTo(PhotosActivity.class);
                }
                return;
            case 2:
                if (granted) {
                    // A held interstitial ad diverts to the loading dialog with pendingScreen
                    // "video" and a type 1 callback; without one the video screen opens at once. A
                    // denied permission does nothing, as in types 0 and 3.
                    if (fragment.interstitialAd != null) {
                        fragment.pendingScreen = "video";
                        fragment.showAdLoadingDialog(new CastDialogAction(fragment, 1));
                    } else {
                        fragment.navigateTo(VideoActivity.class);
                    }
                }
                return;
            case 3:
                if (granted) {
                    fragment.navigateTo(AudioActivity.class);
                }
                return;
            default: {
                // invoke sends every type other than 0, 2 and 3 to onDialog, so this branch runs
                // only on a direct call. It ignores granted.
                fragment.getBinding().tvConnected.setText("Tap to connect");
                return;
            }
        }
    }

    public CastDialogAction(CastFragment fragment, int type) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                // Unboxing throws NullPointerException on a null, and the cast throws
                // ClassCastException for a non-Boolean value.
                onResult((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                onDialog((Dialog) value);
                return Unit.INSTANCE;
            case 2:
                onResult((Boolean) value);
                return Unit.INSTANCE;
            case 3:
                onResult((Boolean) value);
                return Unit.INSTANCE;
            default:
                onDialog((Dialog) value);
                return Unit.INSTANCE;
        }
    }

    public final int type;
    public final CastFragment fragment;
}
