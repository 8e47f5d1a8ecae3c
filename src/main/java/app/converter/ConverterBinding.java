/*
 * Holds a source class, a target class and a SkuDetailsHolder converter as final fields set once
 * by the constructor.
 */
package app.converter;

import app.codec.SkuDetailsHolder;

public final class ConverterBinding {
    public final SkuDetailsHolder converter;
    public final Class sourceType;
    public final Class targetType;

    public ConverterBinding(Class sourceType, Class targetType, SkuDetailsHolder converter) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = converter;
    }
}
