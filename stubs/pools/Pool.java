// Stands in for the pool that NullChecks.DEFAULT_POOL holds: its size only, nothing is pooled here.
package pools;

public class Pool {
    public final int maxIdle;

    public Pool(int maxIdle) {
        this.maxIdle = maxIdle;
    }
}
