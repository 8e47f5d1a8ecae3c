// Stand-in for the slider's bundled page indicator state (not served): the dots' geometry, colours, positions and animation.
package config;

/**
 * One page indicator's state. fromValue is the colour of an unselected dot and toValue that of the
 * selected one; previousPosition, currentPosition and nextPosition are the page left, the page shown
 * and the page a drag heads to (read while useNextPosition is set).
 */
public class IndicatorConfig {
    /** The animations in the order that AnimationDriver switches on. */
    public enum Type { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }

    public Type type = Type.SLIDE;
    public Orientation orient = Orientation.HORIZONTAL;
    public int count;
    public int radius = 6;
    /** The space between two dots. */
    public int padding = 8;
    public int strokeWidth = 1;
    /** The dots' distance from the left edge and from the top or bottom edge. */
    public int horizontalOffset;
    public int verticalOffset;
    public int fromValue = 0x66FFFFFF;
    public int toValue = 0xFFFFFFFF;
    public float factor = 0.7f;
    public long duration = 350;
    public boolean useNextPosition;
    public int previousPosition;
    public int currentPosition;
    public int nextPosition;

    public Type animationType() {
        return type;
    }

    public Orientation orientation() {
        return orient;
    }
}
