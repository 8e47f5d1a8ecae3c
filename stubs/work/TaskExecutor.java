// Stands in for WorkManager's TaskExecutor.
package work;

/**
 * Declares no methods, unlike WorkManager's, which supplies executors.
 */
public interface TaskExecutor {
}
