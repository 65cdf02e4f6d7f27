/*
 * A holder class that cannot be instantiated; keyPress builds a new one-shot VibrationEffect on
 * each call.
 */
package feedback;

import android.os.VibrationEffect;

/**
 * The remote's key buzz.
 */
public final class VibrationPattern {

    private VibrationPattern() {
    }

    /** A single 100 ms pulse at the device's default strength (API 26 and up). */
    public static VibrationEffect keyPress() {
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
