/*
 * Pairs a class with a CodecSpec in two final fields set at construction.
 */
package app.converter;

import app.codec.CodecSpec;

public final class ConverterEntry {
    public final CodecSpec binding;
    public final Class type;

    public ConverterEntry(Class type, CodecSpec binding) {
        this.type = type;
        this.binding = binding;
    }
}
