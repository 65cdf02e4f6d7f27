/*
 * Runs when posted to the UI thread and dismisses the dialog only while it is showing, so a null
 * dialog or one that is already closed is left alone.
 */
package ui;

import android.app.Dialog;

/**
 * Runs on the UI thread once a media list has loaded: closes the progress dialog the loader showed.
 * Kind 1 is the audio list, kind 2 the video list.
 */
public final class UiThreadAction implements Runnable {
    public final int kind;
    public final Dialog dialog;

    public UiThreadAction(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
            case 2:
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                break;
            default:
                // Any kind other than 1 or 2 throws, so a caller that adds a new kind fails at run
                // time on the UI thread instead of silently doing nothing.
                throw new IllegalArgumentException("Unknown UiThreadAction kind " + this.kind);
        }
    }
}
