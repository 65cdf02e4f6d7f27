// Stand-in for a Play services measurement client task (not served here): case 0 sets consent parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g1_2 implements Runnable {

    private final e1_2 client;
    private final Bundle bundle;
    private final int kind;

    public g1_2(e1_2 client, Bundle bundle, int kind) {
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
