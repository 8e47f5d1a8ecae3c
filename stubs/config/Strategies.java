// Stand-in for a library's strategy constants that LoginHelper reads and never uses.
package config;

public final class Strategies {

    public static final Strategy DEFAULT = new Strategy() {
    };
}
