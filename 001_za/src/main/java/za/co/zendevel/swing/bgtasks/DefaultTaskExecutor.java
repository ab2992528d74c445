/*
 * Starts a new thread for each queued task, so queueTask returns without waiting for the task to
 * run.
 */
package za.co.zendevel.swing.bgtasks;

public class DefaultTaskExecutor extends AbstractTaskExecutor {

    @Override
    public void queueTask(final Task task) {
        // Listeners hear of the task before its thread starts.
        fireTaskQueuedEvent(task);
        new Thread(new Runnable() {
            @Override
            public void run() {
                executeTask(task);
            }
        }).start();
    }

}
