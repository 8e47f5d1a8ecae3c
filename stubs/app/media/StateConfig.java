// Stand-in for the slider's bundled page indicator draw controller (not served): the animation frame to draw, none between animations.
package app.media;

import callbacks.Callback;

public class StateConfig {
    public Callback callback;
}
