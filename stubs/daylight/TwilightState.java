// Stands in for AppCompat's TwilightManager.TwilightState.
package daylight;

public class TwilightState {
}
