package listener;

/** The listener that a quality request reports to (a QualityResultHandler). */
public interface QualityListener {
}
