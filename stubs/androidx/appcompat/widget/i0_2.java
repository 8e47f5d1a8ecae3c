// Plain stand-in for Glide's EngineJobFactory fields under an obfuscated name; no job reaches it.
package androidx.appcompat.widget;

public class i0_2 {
    public Object aux;
    public Object Ahx;
    public Object ahx;
    public Object YhZ;
    public Object YhXde;
    public Object YJN;
    public Object YJMde;
}
