package app.util;

import android.content.Intent;

import app.media.PurchaseRecord;

/**
 * Builds the intent that opens a page in a Custom Tab; the tab's options come with that job.
 */
public final class TabsBuilder {
    public final Intent intent = new Intent(Intent.ACTION_VIEW);
    public final ColorScheme colorScheme = new ColorScheme();

    public static final class ColorScheme {
        public int toolbarColor;
    }

    public PurchaseRecord build() {
        PurchaseRecord record = new PurchaseRecord();
        record.intent = intent;
        return record;
    }
}
