// Stand-in for Glide's LoadPath: the data, resource and transcode classes with their decode paths.
package app.load;

import java.util.List;

public final class UserClickListener {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List paths;

    /**
     * Keeps no listPool, unlike Glide's LoadPath.
     */
    public UserClickListener(Class dataClass, Class resourceClass, Class transcodeClass, List paths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.paths = paths;
    }
}
