// Stand-in for the slider's bundled page indicator listener (not served): the view an indicator draws on.
package views;

public interface RenderTarget {
}
