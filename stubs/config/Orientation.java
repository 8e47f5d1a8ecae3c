// Stand-in for the slider's bundled page indicator orientation (not served).
package config;

public enum Orientation { HORIZONTAL, VERTICAL }
