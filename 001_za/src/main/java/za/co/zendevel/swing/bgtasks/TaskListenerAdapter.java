/*
 * Implements every TaskListener callback as an empty method, so a subclass overrides only the
 * events it needs before being passed to Task.addTaskListener.
 */
package za.co.zendevel.swing.bgtasks;

public class TaskListenerAdapter implements TaskListener {

    @Override
    public void taskStatusChanged(final Task task, final String newStatus) {
    }

    @Override
    public void taskProgressChanged(final Task task,
            final int progress,
            final int progressMaximum) {
    }

    @Override
    public void taskStarted(final Task task) {
    }

    @Override
    public void taskEnded(final Task task) {
    }

    @Override
    public void taskCancellableChanged(final Task task, final boolean cancellable) {
    }

}
