package app.typemap;

import codec.Decoder;

/**
 * Immutable triple of key class, value class and decoder.
 */
public final class TypeEntry {

    public final Class keyClass;
    public final Class valueClass;
    public final Decoder codec;

    public TypeEntry(Class keyClass, Class valueClass, Decoder codec) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.codec = codec;
    }
}
