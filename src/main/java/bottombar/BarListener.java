/*
 * Forwards each selected bar position straight to a SelectionTarget.
 */
package bottombar;

import selection.SelectionTarget;

public final class BarListener implements BarItemMarker, BarItemListener {
    public final SelectionTarget target;

    public BarListener(SelectionTarget target) {
        this.target = target;
    }

    @Override
    public boolean onItemSelected(int position) {
        this.target.select(position);
        // Returning true reports the selection as handled in every case.
        return true;
    }
}
