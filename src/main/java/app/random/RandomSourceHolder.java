package app.random;

import platform.ApiLevel;

import platformrandom.PlatformRandomSource;

public abstract class RandomSourceHolder {

    public static final SourceConfig holder = new SourceConfig();
    public static final RandomSource provider;

    static {
        // Below API 34 the stored source is used; otherwise the platform one.
        Integer sdk = ApiLevel.current;
        boolean usePlatformSource;
        // A null level counts as 34 or higher, so the platform source is used. Only a known level
        // below 34 picks the stored source.
        if (sdk != null && sdk.intValue() < 34) {
            usePlatformSource = false;
        } else {
            usePlatformSource = true;
        }

        provider = (usePlatformSource ? new PlatformRandomSource() : new StoredRandomSource());
    }
}
