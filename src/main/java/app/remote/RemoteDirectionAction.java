package app.remote;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tvremote.forroku.smart.tvremotecontrol.views.fragments.RemoteFragment;

/**
 * Mode 0 clicks the arrow button that matches a swipe direction; the other modes
 * show the given dialog and post a delayed task for it.
 */
public final class RemoteDirectionAction extends Lambda implements Function1
{
    public final int mode;
    public final RemoteFragment fragment;

    public RemoteDirectionAction(RemoteFragment fragment, int mode)
    {
        super( 1 );
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Shows the dialog immediately and posts a RemoteDialogDismissTask to the main looper 1000 ms
     * later. Mode 1 passes it 0; any other mode passes 1.
     */
    public final void showDialog(Dialog dialog)
    {
        RemoteFragment fragment = this.fragment;
        switch ( mode )
        {
            case 1:
            {
                dialog.show();

                Handler handler = new Handler(Looper.getMainLooper());
                RemoteDialogDismissTask dismisser = new RemoteDialogDismissTask(fragment, dialog, 0);
                handler.postDelayed(dismisser, 1000L);
                return;
            }
            default:
            {
                dialog.show();

                Handler handler = new Handler(Looper.getMainLooper());
                RemoteDialogDismissTask dismisser = new RemoteDialogDismissTask(fragment, dialog, 1);
                handler.postDelayed(dismisser, 1000L);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object it)
    {
        switch ( mode )
        {
            case 0:
            {
                // Expects one of the four strings sent by SwipeTouchListener. Any other string
                // does nothing, and null fails at hashCode.
                String direction = (String)it;
                // hashCode only narrows the match and equals confirms it. Each direction clicks an
                // arrow view, which runs that view's own click handler: bottom downBtn, top upBtn,
                // left leftBtn, right rightBtn.
                switch (direction.hashCode()) {
                    case -1383228885:
                        if (direction.equals("bottom")) {
                            this.fragment.getBinding().downBtn.performClick();
                            break;
                        }
                        break;
                    case 115029:
                        if (direction.equals("top")) {
                            this.fragment.getBinding().upBtn.performClick();
                            break;
                        }
                        break;
                    case 3317767:
                        if (direction.equals("left")) {
                            this.fragment.getBinding().leftBtn.performClick();
                            break;
                        }
                        break;
                    case 108511772:
                        if (direction.equals("right")) {
                            this.fragment.getBinding().rightBtn.performClick();
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                // In this mode the argument must be a Dialog; any other type throws
                // ClassCastException.
                showDialog((Dialog)it);
                return Unit.INSTANCE;
            }
            default:
            {
                showDialog((Dialog)it);
                return Unit.INSTANCE;
            }
        }
    }
}
