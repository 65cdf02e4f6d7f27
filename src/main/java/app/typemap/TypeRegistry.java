package app.typemap;

import collection.CompactMap;

import engine.DecodeStep;
import engine.LoadChain;

import transcode.IdentityTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared fallback chain, built once when the class loads. Instances carry their own map
 * and holder and do not touch it.
 */
public final class TypeRegistry {

    public static final LoadChain defaults;

    public final CompactMap state = new CompactMap();
    public final AtomicReference holder = new AtomicReference<>();

    static {
        // Fallback chain: one pass-through step from Object to Object.
        List steps = Collections.emptyList();
        DecodeStep step = new DecodeStep(
            Object.class,
            Object.class,
            Object.class,
            steps,
            new IdentityTranscoder(),
            null
        );
        // The chain holds exactly this one step. The step's own list is empty and immutable.
        List chain = Collections.singletonList(step);
        defaults =
            new LoadChain(
                Object.class,
                Object.class,
                Object.class,
                chain,
                null
            );
    }
}
