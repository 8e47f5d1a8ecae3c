/*
 * Names two message categories, each carrying a lowercase string that toString returns and matches
 * compares against.
 */
package app.model;

public enum MessageCategory {

    IAM("iam"),
    NOTIFICATION("notification");

    private final String nameValue;

    MessageCategory(String nameValue) {
        this.nameValue = nameValue;
    }

    @Override
    public final String toString() {
        return nameValue;
    }

    /**
     * Whether the category matches the provided string name.
     */
    public final boolean matches(String name) {
        // nameValue is fixed per constant, so IAM compares the given name with "iam" and
        // NOTIFICATION compares it with "notification".
        return app.util3.NullChecks.equalsNullable(nameValue, name);
    }
}
