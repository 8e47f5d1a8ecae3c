// Stand-in for androidx's ArrayMap under the name Glide's load-path cache uses.
package app.collection;

import java.util.HashMap;

public class KeyedMap extends HashMap<Object, Object> {
}
