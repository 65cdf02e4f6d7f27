// Stand-in for the Play services measurement client's result receiver (not served here).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Hands one answer from the client's thread to a caller that waits for it. */
public class StringResult {

    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile String result;

    public void set(String value) {
        result = value;
        answered.countDown();
    }

    /** The answer, or null when none came within timeoutMs. */
    public String await(long timeoutMs) {
        try {
            answered.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }
}
