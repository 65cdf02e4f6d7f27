/*
 * Shows a choice between a Wi-Fi remote and an IR remote. The back button, the Wi-Fi row and the
 * IR row share RemoteClickListener and are told apart by the index passed in. setupNavigation
 * reads the stored connection type from the session manager and shows the check mark for the
 * current choice.
 */
package tvremote.forroku.smart.tvremotecontrol.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import screens.SelectRemoteBinding;

import handlers.RemoteClickListener;


import tvremote.forroku.smart.tvremotecontrol.R;
import tvremote.forroku.smart.tvremotecontrol.base.BaseActivity;
import tvremote.forroku.smart.tvremotecontrol.db.SessionManager;
import tvremote.forroku.smart.tvremotecontrol.utils.extension.AppExtKt;

public final class SelectRemote extends BaseActivity<SelectRemoteBinding> {
    /**
     * Null when sessionManager is null or when it returns no type.
     */
    public String connectionType;

    @Override
    public final void setupViews() {
        this.getBinding().ic_back.setOnClickListener(new RemoteClickListener(this,0));
        this.getBinding().wifi.setOnClickListener(new RemoteClickListener(this,1));
        this.getBinding().iR.setOnClickListener(new RemoteClickListener(this,2));

    }


    @Override
    public final SelectRemoteBinding createBinding() {
        View root = this.getLayoutInflater().inflate(R.layout.activity_select_remote, null, false);
        // id is reassigned before each lookup, so the exception names the first missing view; if
        // R.id.iR is absent, the message reports R.id.iR.
        int id = R.id.checkIr;
        ImageView checkIr = ViewBindings.findChildViewById(root, id);
        if (checkIr != null) {
            id = R.id.checkWifi;
            ImageView checkWifi = ViewBindings.findChildViewById(root, id);
            if (checkWifi != null) {
                id = R.id.iR;
                LinearLayout irLayout = ViewBindings.findChildViewById(root, id);
                if (irLayout != null) {
                    id = R.id.ic_back;
                    ImageView backButton = ViewBindings.findChildViewById(root, id);
                    if (backButton != null) {
                        id = R.id.wifi;
                        LinearLayout wifiLayout = ViewBindings.findChildViewById(root, id);
                        if (wifiLayout != null) {
                            return new SelectRemoteBinding((LinearLayout) root, checkIr, checkWifi, irLayout, backButton, wifiLayout);
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupNavigation() {
        SessionManager manager = this.sessionManager;
        String type = null;
        if (manager != null) {
            type = manager.getConnectionType();
        }

        this.connectionType = type;
        // areEqual is null-safe. For a null or unknown type, neither branch runs and both check
        // marks keep the visibility set in the layout.
        if (Intrinsics.areEqual(connectionType,"WIFI")) {
            AppExtKt.show(this.getBinding().checkWifi);
            AppExtKt.hide(this.getBinding().checkIr);
        } else if (Intrinsics.areEqual(connectionType,"IR")) {
            AppExtKt.hide(this.getBinding().checkWifi);
            AppExtKt.show(this.getBinding().checkIr);
        }

    }
}
