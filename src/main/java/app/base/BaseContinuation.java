/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package app.base;

public abstract interface BaseContinuation {
}
