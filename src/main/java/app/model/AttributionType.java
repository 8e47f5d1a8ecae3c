/*
 * Classifies attribution as direct, indirect, unattributed or disabled, and only direct and
 * indirect count as attributed.
 */
package app.model;

public enum AttributionType {

    DIRECT,

    INDIRECT,

    UNATTRIBUTED,

    DISABLED;

    public final boolean isAttributed() {
        return isDirect() || this == INDIRECT;
    }

    public final boolean isDirect() {
        return this == DIRECT;
    }
}
