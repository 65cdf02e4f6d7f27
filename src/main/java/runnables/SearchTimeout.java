/*
 * Fires when the search window ends. If SearchingActivity has found any device, it does nothing.
 * Otherwise it stops discovery, refreshes the empty view and shows a long toast.
 */
package runnables;

import android.net.wifi.WifiManager;
import android.widget.Toast;

import common.Closer;

import discovery.DiscoveryManager;

import tvremote.forroku.smart.tvremotecontrol.views.activities.SearchingActivity;

/**
 * Runnables built with a case number and an owner. Case 18 (owner: SearchingActivity) is the search
 * timeout: when no TV was found, discovery stops, the empty state stays and the user is told.
 */
public final class SearchTimeout implements Runnable {
    public static final String NO_TV_MESSAGE = "No TV found. Check that the TV is on and on the same Wi-Fi network.";

    public final int kind;
    public final Object owner;

    public SearchTimeout(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                SearchingActivity activity = (SearchingActivity) owner;
                // One found device is enough to let discovery keep running.
                if (!activity.devices.isEmpty()) {
                    break;
                }
                DiscoveryManager manager = DiscoveryManager.getInstance();
                // The running flag guards the teardown, so a second timeout or an earlier stop
                // does not close the providers again.
                if (manager.running) {
                    manager.running = false;
                    for (Object provider : manager.providers) {
                        Closer.closeQuietly(provider);
                    }
                    WifiManager.MulticastLock lock = manager.multicastLock;
                    // Releasing a multicast lock that is not held throws, so the lock is checked
                    // first.
                    if (lock.isHeld()) {
                        lock.release();
                    }
                }
                activity.updateEmptyState();
                Toast.makeText(activity, NO_TV_MESSAGE, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
