// Stand-in for the slider's bundled page indicator animation value (not served): what one frame of an animation gives the drawing.
package callbacks;

/**
 * One frame of an indicator animation. coordinate is the selected dot's centre along the row;
 * rectStart and rectEnd the ends of a worm; colorReverse, radiusReverse and coordinateReverse
 * belong to the dot being left.
 */
public class Callback {
    public int color;
    public int colorReverse;
    public int radius;
    public int radiusReverse;
    public int stroke;
    public int strokeReverse;
    public int coordinate = -1;
    public int coordinateReverse = -1;
    public int rectStart;
    public int rectEnd;
    public int height;
}
