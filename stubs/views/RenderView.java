// Stand-in for the slider's bundled page indicator view (not served): redrawn when the indicator's value changes.
package views;

public interface RenderView extends RenderTarget {
    void invalidate();
}
