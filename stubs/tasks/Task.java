// Stands in for Glide's FactoryPools.Resetter lambdas; kind 25 leaves a released instance as it is.
package tasks;

public class Task {
    public final int kind;

    public Task(int kind) {
        this.kind = kind;
    }
}
