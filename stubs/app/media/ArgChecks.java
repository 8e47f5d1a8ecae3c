// Stands in for jsoup's Validate under the name the code uses; hands on to org.jsoup.helper.Validate.
package app.media;

import org.jsoup.helper.Validate;

public final class ArgChecks {
    public static void notNull(Object obj) {
        Validate.notNull(obj);
    }
}
