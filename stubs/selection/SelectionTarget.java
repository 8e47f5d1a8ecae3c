// Stand-in for SmoothBottomBar's item-select callback (not served): the Kotlin (Int) -> Unit that BarListener wraps.
package selection;

/**
 * Told the index of the bar item that was tapped.
 */
public interface SelectionTarget {
    void select(int index);
}
