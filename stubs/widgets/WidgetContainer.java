// Stands in for the ConstraintLayout solver's ConstraintWidgetContainer.
package widgets;

import java.util.ArrayList;

public class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int pass;

    /**
     * Empty in this stub, unlike the real solver's layout, which measures and positions the
     * children.
     */
    public void layout() {
    }

    public static class DependencyGraph {
        public boolean needBuildGraph;
    }
}
