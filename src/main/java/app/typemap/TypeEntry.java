/*
 * Immutable record that ties a Glide ResourceDecoder to a pair of classes, kept as keyClass and
 * valueClass.
 */
package app.typemap;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeEntry {

    public final Class keyClass;
    public final Class valueClass;
    public final ResourceDecoder codec;

    public TypeEntry(Class keyClass, Class valueClass, ResourceDecoder codec) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
        this.codec = codec;
    }
}
