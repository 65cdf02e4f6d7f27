/*
 * Runs one indexed string read on the measurement client's queue and blocks the caller until the
 * receiver is filled or the timeout passes.
 */
package gmsutil;

import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.StringResult;

/**
 * Reads one string from the measurement client: the read runs in turn with the client's queued
 * tasks, and the caller waits for it at most the given time.
 */
public final class ResultReader {

    /**
     * Not instantiable; readString is the only entry point.
     */
    private ResultReader() {
    }

    /** Index 0 is the GMP app id, 1 the screen class, 2 the screen name, 4 the app instance id. */
    public static String readString(MeasurementClient client, StringResult receiver, int index, long timeoutMs) {
        client.enqueue(() -> receiver.set(client.readString(index)));
        // Null when the client did not answer in time.
        return receiver.await(timeoutMs);
    }
}
