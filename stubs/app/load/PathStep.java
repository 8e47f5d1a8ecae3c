// Stand-in for Glide's DecodePath: the data, resource and transcode classes with their decoders and transcoder.
package app.load;

import java.util.List;

public final class PathStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Object transcoder;

    /**
     * listPool is dropped; Glide's DecodePath keeps it.
     */
    public PathStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
    }
}
