// Plain stand-in for a Glide internal that com.bumptech.glide.YhZ_2 folds in; no job reaches it.
package factory;

import resource.ValueSupplier;

/** Makes a new object (coJ); as a ValueSupplier its value is a new one. */
public interface ObjectFactory extends ValueSupplier {
    Object coJ();

    default Object getValue() {
        return coJ();
    }
}
