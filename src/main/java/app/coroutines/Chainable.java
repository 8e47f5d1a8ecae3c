/*
 * Declares an interface whose only method, self, returns a Chainable.
 */
package app.coroutines;

public interface Chainable {
    Chainable self();
}
