// Stand-in for the slider's bundled page indicator value controller (not served): each animation, made once and kept.
package cache;

import app.media.DataHolder;

public class Cache {
    public final Object target;
    public Object valueAnimation;
    public Object factorAnimation;
    public Object stretchAnimation;
    public Object coordinateAnimation;
    public Object multiValueAnimation;
    public Object narrowStretchAnimation;
    public Object dimensionAnimation;
    public Object reverseCoordinateAnimation;
    public Object reverseFactorAnimation;

    public Cache(DataHolder target) {
        this.target = target;
    }
}
