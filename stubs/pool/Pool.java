// Stands in for androidx.core's Pools.Pool: release (getGuard) and acquire (getValue).
package pool;

public interface Pool {
    boolean getGuard(Object instance);

    Object getValue();
}
