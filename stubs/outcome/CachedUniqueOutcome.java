// Stands in for OneSignal's cached unique outcome (an influence id and its channel).
package outcome;

import app.model.MessageCategory;

public class CachedUniqueOutcome {
    public final String influenceId;
    public final MessageCategory channel;

    public CachedUniqueOutcome(String influenceId, MessageCategory channel) {
        this.influenceId = influenceId;
        this.channel = channel;
    }
}
