// Stand-in for a Play services measurement client task (not served here): stores a conditional user property.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class ConditionalUserPropertyTask implements Runnable {

    private final MeasurementClient client;
    private final String name;
    private final String origin;
    private final Bundle bundle;

    public ConditionalUserPropertyTask(MeasurementClient client, String name, String origin, Bundle bundle) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        synchronized (client) {
            Bundle property = bundle == null ? new Bundle() : new Bundle(bundle);
            property.putString("name", name);
            property.putString("origin", origin);
            // A property of the same name replaces the stored one.
            client.conditionalUserProperties.removeIf(p -> name != null && name.equals(p.getString("name")));
            client.conditionalUserProperties.add(property);
        }
    }
}
