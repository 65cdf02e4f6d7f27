/*
 * A deferred task that, for case 15, starts every discovery provider held by the DiscoveryManager;
 * any other case number does nothing.
 */
package runnables;

import discovery.DiscoveryManager;
import discovery.DiscoveryProvider;

/**
 * Runnables built with a case number and an owner. Case 15 (owner: the DiscoveryManager) starts
 * every provider of the manager.
 */
public final class ProvidersStarter implements Runnable {
    public final int kind;
    public final Object owner;

    public ProvidersStarter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                DiscoveryManager manager = (DiscoveryManager) owner;
                // Iterates the manager's providers as they stand when the task runs, not when it
                // was built.
                for (DiscoveryProvider provider : manager.providers) {
                    provider.start();
                }
                break;
        }
    }
}
