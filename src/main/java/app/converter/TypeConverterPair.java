/*
 * Pairs a class with a TypedCodec in two final fields set at construction.
 */
package app.converter;

import app.codec.TypedCodec;

public final class TypeConverterPair {
    public final TypedCodec converter;
    public final Class type;

    public TypeConverterPair(Class type, TypedCodec converter) {
        this.type = type;
        this.converter = converter;
    }
}
