/*
 * Marker interface with no members.
 */
package resource;

public interface Releasable {
}
