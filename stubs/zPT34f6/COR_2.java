// Stand-in for Glide's bitmap Transformation under its obfuscated name.
package zPT34f6;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public interface COR_2 extends Transformation<Bitmap> {
}
