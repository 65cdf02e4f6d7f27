/*
 * Pairs a field name with a map of properties as a value object. Equality and hash cover both the
 * name and the map, and two factories return either a builder for the name or a descriptor with an
 * empty map.
 */
package app.descriptor;

import app.encoders.FieldDescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptorBuilder ofNamed(String name) {
        return new FieldDescriptorBuilder(name);
    }

    public static FieldDescriptor ofNameOnly(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    public int hashCode() {
        // Mixes both parts with the multiplier 31, so objects that are equal under equals also get
        // equal hashes.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
