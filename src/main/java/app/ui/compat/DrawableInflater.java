/*
 * Forwards steps of drawable XML inflation to the framework's themed calls. Callers pass the
 * Resources, parser, attribute set and theme straight through.
 */
package app.ui.compat;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class DrawableInflater {

    public static int getChangingConfigs(TypedArray typedArray) {
        // The returned bitmask names the configuration changes that can alter values read from
        // this array.
        return typedArray.getChangingConfigurations();
    }

    public static void inflateDrawable(Drawable drawable, Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Inflates into the given drawable in place, applying the theme; parse and I/O errors
        // propagate.
        drawable.inflate(res, parser, attrs, theme);
    }

    public static Drawable createDrawableFromXml(Resources res, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Expects the parser positioned on a start tag and builds the drawable from that element.
        return Drawable.createFromXmlInner(res, parser, attrs, theme);
    }
}
