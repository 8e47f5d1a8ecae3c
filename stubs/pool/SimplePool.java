// Stands in for androidx.core's Pools.SimplePool: keeps up to maxPoolSize released instances.
package pool;

import java.util.ArrayDeque;

public class SimplePool implements Pool {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int maxPoolSize;

    public SimplePool(int maxPoolSize) {
        this.maxPoolSize = maxPoolSize;
    }

    @Override
    public boolean getGuard(Object instance) {
        // Nothing checks here whether the instance is already pooled, unlike androidx's release,
        // which throws in that case.
        return pool.size() < maxPoolSize && pool.add(instance);
    }

    @Override
    public Object getValue() {
        return pool.poll();
    }
}
