package app.random;

import checks.NullChecks;

import storage.LocalStorage;

import java.util.Random;

/**
 * Keeps its Random in a LocalStorage rather than sharing one instance.
 */
public final class StoredRandomSource extends RandomSource {

    public final LocalStorage randomStorage =
        new LocalStorage(12);

    @Override
    public final Random getRandom() {
        Object implStorage = randomStorage.get();
        NullChecks.checkExpression("implStorage.get()", implStorage);
        // The stored value must be a Random, or this cast fails.
        return (Random) implStorage;
    }
}
