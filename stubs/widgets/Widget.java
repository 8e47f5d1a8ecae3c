// Stands in for the ConstraintLayout solver's ConstraintWidget (the fields the measure code reads).
package widgets;

public class Widget {
    public int[] dimensionBehaviour = new int[2];
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    /**
     * Stored as given; ConstraintWidget raises a width below its minimum to that minimum.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
