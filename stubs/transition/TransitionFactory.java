// Stand-in for Glide's TransitionFactory (no job reaches it).
package transition;

/**
 * Empty, unlike Glide's TransitionFactory, which declares build.
 */
public interface TransitionFactory {
}
