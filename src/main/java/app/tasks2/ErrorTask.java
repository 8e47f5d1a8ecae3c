package app.tasks2;

/**
 * The shared error task of ErrorTasks; it holds nothing.
 */
public final class ErrorTask {
}
