/*
 * Single-method interface that returns a value as an untyped Object.
 */
package resource;

public interface ValueSupplier {
    Object getValue();
}
