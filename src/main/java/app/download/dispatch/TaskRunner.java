package app.download.dispatch;

/**
 * The task runner that CommonUtils.taskRunner holds; nothing sets or calls it yet.
 */
public interface TaskRunner {
}
