/*
 * Holds one shared LoadPath, built when the class is initialised, and gives each instance an empty
 * ArrayMap and an empty AtomicReference. The shared path wraps a single DecodePath that has no
 * decoders and uses a UnitTranscoder.
 */
package app.typemap;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TypeRegistry {

    public static final LoadPath defaults;

    public final ArrayMap state = new ArrayMap();
    public final AtomicReference holder = new AtomicReference<>();

    static {
        // Fallback chain: one pass-through step from Object to Object.
        List steps = Collections.emptyList();
        DecodePath step = new DecodePath(
            Object.class,
            Object.class,
            Object.class,
            steps,
            new UnitTranscoder(),
            null
        );
        // singletonList gives an immutable chain holding exactly that one step.
        List chain = Collections.singletonList(step);
        defaults =
            new LoadPath(
                Object.class,
                Object.class,
                Object.class,
                chain,
                null
            );
    }
}
