// Stand-in for Glide's MultiClassKey: a key of three classes, equal when all three are.
package app.keys;

import java.util.Arrays;

public final class ListRefreshTask {
    private final Class[] classes;

    public ListRefreshTask(Class first, Class second, Class third) {
        this.classes = new Class[]{first, second, third};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListRefreshTask && Arrays.equals(classes, ((ListRefreshTask) other).classes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(classes);
    }
}
