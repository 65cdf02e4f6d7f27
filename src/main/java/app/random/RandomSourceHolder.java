/*
 * Picks which random source the shared provider holds, once, when the class is initialised, by
 * comparing the SDK level with API 34; holder is a separate PlatformImplementations instance.
 */
package app.random;

import android.os.Build;

import kotlin.internal.PlatformImplementations;
import kotlin.random.AbstractPlatformRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSourceHolder {

    public static final PlatformImplementations holder = new PlatformImplementations();
    public static final AbstractPlatformRandom provider;

    static {
        // Below API 34 the stored source is used; otherwise the platform one.
        Integer sdk = Build.VERSION.SDK_INT;
        boolean usePlatformSource;
        if (sdk != null && sdk.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            usePlatformSource = false;
        } else {
            usePlatformSource = true;
        }

        // provider is final and set only here, so the choice holds for as long as the class stays
        // loaded.
        provider = (usePlatformSource ? new PlatformThreadLocalRandom() : new StoredRandomSource());
    }
}
