package za.co.zendevel.swing.bgtasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractTaskExecutor implements TaskExecutor {

    /**
     * CopyOnWriteArrayList lets listeners be added or removed while an event is being fired,
     * without ConcurrentModificationException; each loop sees the snapshot taken when it began.
     */
    private final List<TaskExecutorListener> listeners = new CopyOnWriteArrayList<TaskExecutorListener>();

    /**
     * Called on the queueing thread before execution starts, so listeners see the task before any
     * task event.
     */
    protected void fireTaskQueuedEvent(final Task task) {
        for (final TaskExecutorListener l : listeners) {
            l.taskScheduled(this, task);
        }
    }

    @Override
    public synchronized void addTaskExecutorListener(final TaskExecutorListener l) {
        listeners.add(l);
    }

    @Override
    public synchronized boolean removeTaskExecutorListener(
            final TaskExecutorListener l) {
        return listeners.remove(l);
    }

    /**
     * Executes the task. This method should be called by the queueTask method.
     *
     * @param task The task to execute.
     */
    protected void executeTask(final Task task) {
        task.start();
    }

}
