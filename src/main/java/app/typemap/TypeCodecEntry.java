/*
 * Immutable pair of a class and the Glide Encoder registered for it.
 */
package app.typemap;

import com.bumptech.glide.load.Encoder;

public final class TypeCodecEntry {

    public final Class type;
    public final Encoder codec;

    public TypeCodecEntry(Class type, Encoder codec) {
        this.type = type;
        this.codec = codec;
    }
}
