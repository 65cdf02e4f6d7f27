/*
 * Gives the AbstractPlatformRandom base a separate java.util.Random for each thread through
 * getImpl.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;

/**
 * Keeps its Random in a ThreadLocal rather than sharing one instance.
 */
public final class StoredRandomSource extends AbstractPlatformRandom {

    public final ThreadLocal<Random> randomStorage =
        new ThreadLocal<Random>() { @Override protected Random initialValue() { return new Random(); } };

    @Override
    public final Random getImpl() {
        // get runs initialValue on a thread's first access, so each thread gets its own new
        // Random.
        Object implStorage = randomStorage.get();
        Intrinsics.checkNotNullExpressionValue(implStorage, "implStorage.get()");
        return (Random) implStorage;
    }
}
