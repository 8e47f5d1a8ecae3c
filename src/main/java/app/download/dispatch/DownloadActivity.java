package app.download.dispatch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: the listeners that serve several screens take their host as this type.
 */
public class DownloadActivity extends AppCompatActivity {

    /** Every screen speaks the language chosen in the settings. */
    @Override
    protected void attachBaseContext(android.content.Context base) {
        // Wrapping the context here, before the activity's resources load, is what makes the
        // chosen locale apply.
        super.attachBaseContext(app.util4.CommonUtils.wrapLocale(base));
    }
}
