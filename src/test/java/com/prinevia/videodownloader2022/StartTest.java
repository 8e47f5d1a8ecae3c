/*
 * Runs the launcher and lets two seconds of main-looper time pass, then checks that it started
 * MainActivityNewUi and is finishing. The main screen is then built from that same intent. Each
 * card is checked to be present, along with the binding's Instagram WebView. Finally the whole
 * window is drawn into a PNG under target. Native graphics mode is what makes that drawing yield
 * real pixels.
 */
package com.prinevia.videodownloader2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prinevia.videodownloader2022.activities.SplashScreen;
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The start: the launcher opens the main screen; a picture of it goes to target/main-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensMainScreenWithItsCards() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Lets the splash screen's delayed start of the next screen run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityNewUi.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class, next).setup().get();
        int[] cards = {R.id.copylinkanddownloadcard, R.id.whatsappcard, R.id.card1, R.id.videwGllery,
                R.id.settingpage, R.id.supportedapps, R.id.fly, R.id.subscription_fab, R.id.fl_adplaceholder};
        for (int id : cards) {
            // The resource name is the failure message, so a missing card is named.
            assertNotNull(main.getResources().getResourceName(id), main.findViewById(id));
        }
        assertNotNull(main.binding.webViewInsta);

        View root = main.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, and the file path is relative to the
        // working directory.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
