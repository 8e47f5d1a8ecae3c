// Stand-in for Glide's RequestOptions under its obfuscated name.
package hpdqwet9;

public class EJFgt_2 extends aux_2 {
}
