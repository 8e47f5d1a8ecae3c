/*
 * Contract for reporting which bar item index was selected.
 */
package bottombar;

public interface BarItemListener {
    boolean onItemSelected(int index);
}
