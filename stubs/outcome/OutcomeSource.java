// Stands in for OneSignal's outcome source (its two bodies).
package outcome;

import app.media.SourceBody;

public class OutcomeSource {
    public SourceBody firstBody;
    public SourceBody secondBody;

    public OutcomeSource(SourceBody firstBody, SourceBody secondBody) {
        this.firstBody = firstBody;
        this.secondBody = secondBody;
    }
}
