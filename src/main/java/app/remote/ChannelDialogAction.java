/*
 * Callback given to ChannelFragment.showAdLoadingDialog: it shows the dialog it receives and posts
 * a ChannelDialogDismissTask to the main looper to run 1000 ms later.
 */
package app.remote;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import tasks.ChannelDialogDismissTask;

import tvremote.forroku.smart.tvremotecontrol.views.fragments.ChannelFragment;

public final class ChannelDialogAction
    extends Lambda
    implements Function1 {

    public final ChannelFragment fragment;

    public ChannelDialogAction(ChannelFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Dialog argument fails this cast; a null passes the cast and is rejected by the
        // check below.
        Dialog dialog = (Dialog) value;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new ChannelDialogDismissTask(fragment, 15, dialog), 1000L);
        return Unit.INSTANCE;
    }
}
