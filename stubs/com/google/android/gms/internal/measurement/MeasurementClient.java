// Stand-in for the Play services measurement client (not served here): keeps the analytics state in memory.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs the queued tasks one at a time, in order, on its own thread. The list and map reads run
 * there too, so they see every write queued before them.
 */
public class MeasurementClient {

    /** The most user properties an app may set. */
    static final int MAX_USER_PROPERTIES = 25;

    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    private final AtomicLong lastEventId = new AtomicLong(System.currentTimeMillis());

    final String gmpAppId;
    String appInstanceId = UUID.randomUUID().toString();
    String screenName;
    String screenClass;
    final Map<String, Object> userProperties = new HashMap<>();
    final List<Bundle> conditionalUserProperties = new ArrayList<>();
    final List<Bundle> events = new ArrayList<>();
    final Bundle consent = new Bundle();

    public MeasurementClient(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    public int getMaxUserProperties(String origin) {
        return MAX_USER_PROPERTIES;
    }

    /** A new event id, larger than every earlier one of this client. */
    public long generateEventId() {
        return lastEventId.incrementAndGet();
    }

    /** One of the strings the client knows (see gmsutil.ResultReader for the indices). */
    public synchronized String readString(int index) {
        switch (index) {
            case 0:
                return gmpAppId;
            case 1:
                return screenClass;
            case 2:
                return screenName;
            case 4:
                return appInstanceId;
            default:
                throw new IllegalArgumentException("No string read " + index);
        }
    }

    /** Copies of the conditional user properties with this name and name prefix (null: any). */
    public List<Bundle> getConditionalUserProperties(String name, String namePrefix) {
        List<Bundle> found = onWorker(() -> conditionalUserProperties(name, namePrefix));
        return found == null ? new ArrayList<>() : found;
    }

    private synchronized List<Bundle> conditionalUserProperties(String name, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties) {
            String propertyName = property.getString("name", "");
            if ((name == null || name.equals(propertyName))
                    && (namePrefix == null || propertyName.startsWith(namePrefix))) {
                found.add(new Bundle(property));
            }
        }
        return found;
    }

    /** The user properties whose name has the prefix (null: all); internal ones start with "_". */
    public Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> found = onWorker(() -> userProperties(namePrefix, includeInternal));
        return found == null ? new HashMap<>() : found;
    }

    private synchronized Map<String, Object> userProperties(String namePrefix, boolean includeInternal) {
        Map<String, Object> found = new HashMap<>();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            String propertyName = property.getKey();
            if ((namePrefix == null || propertyName.startsWith(namePrefix))
                    && (includeInternal || !propertyName.startsWith("_"))) {
                found.put(propertyName, property.getValue());
            }
        }
        return found;
    }

    /** Runs a read after the queued tasks; null when it fails or takes over 5 s. */
    private <T> T onWorker(Callable<T> read) {
        try {
            return worker.submit(read).get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Queues a task after the ones already queued. */
    public void enqueue(Runnable task) {
        worker.execute(task);
    }
}
