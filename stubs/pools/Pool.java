// Stands in for OkHttp's ConnectionPool as NullChecks.DEFAULT_POOL builds it (a size, nothing pooled here).
package pools;

public class Pool {
    public final int maxIdle;

    public Pool(int maxIdle) {
        this.maxIdle = maxIdle;
    }
}
