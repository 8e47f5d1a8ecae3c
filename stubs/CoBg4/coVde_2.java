// Stand-in for Glide's DownsampleStrategy under its obfuscated name.
package CoBg4;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class coVde_2 extends DownsampleStrategy {
}
