// Stands in for the ConstraintLayout solver's BasicMeasure.Measure.
package measure;

public class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
