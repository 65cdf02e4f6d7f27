/*
 * Adds a found device to SearchingActivity's list when it runs as a Runnable, skipping a device
 * that is already listed.
 */
package runnables;

import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;
import tvremote.forroku.smart.tvremotecontrol.views.model.SearchingModel;

/**
 * Runnables built with an owner, a case number and a value. Case 13 (SearchingActivity, a
 * SearchingModel) adds the row once, refreshes the list and updates the empty state.
 */
public final class DeviceAdder implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DeviceAdder(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        // Only case 13 does anything; every other kind runs nothing.
        switch (kind) {
            case 13:
                SearchingActivity activity = (SearchingActivity) owner;
                SearchingModel model = (SearchingModel) value;
                // contains compares with SearchingModel.equals, so a device reported twice gives
                // one row, and the adapter is refreshed only when the list changed.
                if (!activity.devices.contains(model)) {
                    activity.devices.add(model);
                    activity.adapter.notifyDataSetChanged();
                }
                // Runs even for a duplicate, so the empty view always matches the list.
                activity.updateEmptyState();
                break;
        }
    }
}
