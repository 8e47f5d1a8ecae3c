// Stand-in for a library's strategy type that LoginHelper reads and never uses.
package config;

public interface Strategy {
}
