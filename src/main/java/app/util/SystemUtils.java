/*
 * Static one-line wrappers over platform calls: the first entry of a LocaleList, system pointer
 * icons by type, and the ICU UTC time zone.
 */
package app.util;

import android.content.Context;
import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;

public abstract class SystemUtils {

    public static Locale getFirstLocale(LocaleList list) {
        // Requires a non-empty list; LocaleHelper checks the size first.
        return list.get(0);
    }

    public static PointerIcon getSystemPointerIcon(int type, Context appContext) {
        return PointerIcon.getSystemIcon(appContext, type);
    }

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    /**
     * Returns the hand pointer icon.
     */
    public static PointerIcon getDefaultPointerIcon(Context appContext){
        return getSystemPointerIcon(PointerIcon.TYPE_HAND, appContext);
    }
}
