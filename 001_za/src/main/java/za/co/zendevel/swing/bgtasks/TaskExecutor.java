package za.co.zendevel.swing.bgtasks;

/**
 * Runs Task objects and notifies TaskExecutorListener instances when tasks are queued.
 */
public interface TaskExecutor {

    /**
     * Queue the task for execution. It is up to implementors of this interface
     * to decide whether to return immediatly or to wait for the task to
     * complete.
     */
    void queueTask(Task task);

    void addTaskExecutorListener(TaskExecutorListener l);

    boolean removeTaskExecutorListener(TaskExecutorListener l);

}
