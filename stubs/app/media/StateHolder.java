// Stand-in for the slider's bundled page indicator draw manager (not served): the indicator's state and what is drawn of it.
package app.media;

import config.IndicatorConfig;

public class StateHolder {
    public final int kind;
    public final IndicatorConfig state = new IndicatorConfig();
    public final StateConfig config = new StateConfig();

    public StateHolder(int kind) {
        this.kind = kind;
    }

    public IndicatorConfig getState() {
        return state;
    }
}
