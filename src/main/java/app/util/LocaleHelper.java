/*
 * Returns the language tag of the first adjusted default locale, or null when the list is empty.
 */
package app.util;

import android.os.LocaleList;

public abstract class LocaleHelper {

    public static String getDefaultLanguageTag() {
        final LocaleList list = LocaleList.getAdjustedDefault();
        return (list.size() > 0) ? SystemUtils.getFirstLocale(list).toLanguageTag()
                : null;
    }
}
