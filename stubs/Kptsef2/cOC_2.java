// Stand-in for Glide's DiskCacheStrategy under its obfuscated name.
package Kptsef2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class cOC_2 extends DiskCacheStrategy {
}
