/*
 * Empty marker interface with no members, implemented here by BarListener.
 */
package bottombar;

public interface BarItemMarker {
}
