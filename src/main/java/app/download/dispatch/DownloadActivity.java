package app.download.dispatch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's base screen: the listeners that serve several screens take their host as this type.
 */
public class DownloadActivity extends AppCompatActivity {
}
