package app.util;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import app.media.PurchaseRecord;

/**
 * androidx.browser's Custom Tabs intent builder under the name the app uses: the extras put on
 * {@link #intent} and the toolbar colour go into the built intent.
 */
public final class TabsBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public final ColorScheme colorScheme = new ColorScheme();

    /** The default colour scheme's values. */
    public static final class ColorScheme {
        public int toolbarColor;
    }

    /** The Custom Tab's intent and start options. */
    public PurchaseRecord build() {
        CustomTabsIntent tab = new CustomTabsIntent.Builder().setDefaultColorSchemeParams(
                new CustomTabColorSchemeParams.Builder().setToolbarColor(colorScheme.toolbarColor).build()).build();
        // Only the extras of intent are copied, not its action or data, so the address must be set
        // on the returned intent.
        tab.intent.putExtras(intent);
        PurchaseRecord record = new PurchaseRecord();
        record.intent = tab.intent;
        // This is null when no start animations were set.
        record.options = tab.startAnimationBundle;
        return record;
    }
}
