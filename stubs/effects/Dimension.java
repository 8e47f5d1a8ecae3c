// Stand-in for the slider's bundled page indicator drop animation's parts (not served).
package effects;

public enum Dimension { Width, Height, Radius }
