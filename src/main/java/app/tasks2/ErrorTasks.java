/*
 * Exposes one shared ErrorTask instance, created once when the interface initializes.
 */
package app.tasks2;

public interface ErrorTasks {
    ErrorTask errorTask = new ErrorTask();
}
