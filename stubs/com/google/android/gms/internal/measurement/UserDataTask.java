// Stand-in for a Play services measurement client task (not served here): case 0 sets the user id, case 1 resets the analytics data.
package com.google.android.gms.internal.measurement;

import java.util.UUID;

public class UserDataTask implements Runnable {

    private final MeasurementClient client;
    private final String value;
    private final int kind;

    public UserDataTask(MeasurementClient client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            switch (kind) {
                case 0:
                    // The user id is kept as the internal user property "_id"; null clears it.
                    if (value == null) {
                        client.userProperties.remove("_id");
                    } else {
                        client.userProperties.put("_id", value);
                    }
                    break;
                case 1:
                    client.events.clear();
                    client.userProperties.clear();
                    client.conditionalUserProperties.clear();
                    client.consent.clear();
                    client.screenName = null;
                    client.screenClass = null;
                    client.appInstanceId = UUID.randomUUID().toString();
                    break;
                default:
                    throw new IllegalStateException("Unknown task " + kind);
            }
        }
    }
}
