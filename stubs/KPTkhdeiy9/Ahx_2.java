// Stand-in for Glide's Key (a request signature) under its obfuscated name.
package KPTkhdeiy9;

import com.bumptech.glide.load.Key;

public interface Ahx_2 extends Key {
}
