// Stand-in for a Play services measurement client task (not served here): case 0 sets consent parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class ConsentTask implements Runnable {

    private final MeasurementClient client;
    private final Bundle bundle;
    private final int kind;

    public ConsentTask(MeasurementClient client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            switch (kind) {
                case 0:
                    client.consent.putAll(bundle);
                    break;
                default:
                    throw new IllegalStateException("Unknown task " + kind);
            }
        }
    }
}
