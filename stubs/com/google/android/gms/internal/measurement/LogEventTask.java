// Stand-in for a Play services measurement client task (not served here): case 1 logs an event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class LogEventTask implements Runnable {

    private final MeasurementClient client;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final int kind;

    public LogEventTask(MeasurementClient client, String origin, String name, Bundle params, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            switch (kind) {
                case 1:
                    Bundle event = new Bundle();
                    event.putString("origin", origin);
                    event.putString("name", name);
                    event.putBundle("params", params == null ? new Bundle() : new Bundle(params));
                    client.events.add(event);
                    // A screen_view event makes its screen the current one.
                    if ("screen_view".equals(name) && params != null) {
                        client.screenName = params.getString("screen_name");
                        client.screenClass = params.getString("screen_class");
                    }
                    break;
                default:
                    throw new IllegalStateException("Unknown task " + kind);
            }
        }
    }
}
