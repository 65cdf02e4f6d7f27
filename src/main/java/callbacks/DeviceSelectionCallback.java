/*
 * A Kotlin function that receives a tapped row's position and acts according to the case number
 * chosen at construction, casting the owner to the type that case expects. Only case 9 does
 * anything; any other case returns Unit with no effect.
 */
package callbacks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tvremote.forroku.smart.tvremotecontrol.utils.extension.ConnectManager;
import tvremote.forroku.smart.tvremotecontrol.utils.general.AppConstant;
import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.model.SearchingModel;

/**
 * Row callbacks built with a case number and an owner. Case 9 (SearchingActivity) takes the picked
 * TV: ConnectManager gets it, the cast screen waiting for a TV (if any) opens, and search closes.
 */
public final class DeviceSelectionCallback implements Function1<Integer, Unit> {
    public final int kind;
    public final Object owner;

    public DeviceSelectionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Integer position) {
        switch (kind) {
            case 9:
                // The owner must be a SearchingActivity, and the entry of its devices list at that
                // position must be a SearchingModel, or the casts throw ClassCastException.
                SearchingActivity activity = (SearchingActivity) owner;
                SearchingModel model = (SearchingModel) activity.devices.get(position);
                ConnectManager.device = model.connectableDevice;
                Intent pendingCast = AppConstant.pendingCast;
                if (pendingCast != null) {
                    // Cleared before the start so the waiting cast screen opens only once; a later
                    // selection finds null and only sets the device.
                    AppConstant.pendingCast = null;
                    activity.startActivity(pendingCast);
                }
                // Search finishes after the cast screen has been started, so it does not stay in
                // the back stack below it.
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
