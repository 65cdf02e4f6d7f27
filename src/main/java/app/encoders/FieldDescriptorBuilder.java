/*
 * Gathers annotations one at a time into a lazily created map keyed by each annotation's type,
 * then hands a snapshot of that map with the field name to a new FieldDescriptor; build can be
 * called more than once, and each call copies the map afresh.
 */
package app.encoders;

import app.descriptor.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects a field's annotation properties, keyed by annotation type, and builds its
 * {@link FieldDescriptor}.
 */
public final class FieldDescriptorBuilder {

    private final String name;
    /**
     * Stays null until the first withProperty call, so a builder that never gets a property
     * allocates no map and build falls back to an empty one.
     */
    private Map<Class<?>, Object> properties = null;

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    /** A later property of the same annotation type replaces the earlier one. */
    public <T extends Annotation> FieldDescriptorBuilder withProperty(T property) {
        if (properties == null) {
            properties = new HashMap<>();
        }
        // Keyed by annotationType(), not getClass(), because annotation instances are runtime
        // proxy classes; annotationType gives the declared annotation interface.
        properties.put(property.annotationType(), property);
        return this;
    }

    /** The descriptor gets a read-only copy, so later builder calls do not change it. */
    public FieldDescriptor build() {
        return new FieldDescriptor(
                name,
                properties == null
                        ? Collections.emptyMap()
                        : Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
