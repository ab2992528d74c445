/*
 * Callbacks that a Task sends as its status, progress, cancellability, start and end change, each
 * on the thread that makes the change.
 */
package za.co.zendevel.swing.bgtasks;

public interface TaskListener {

    public void taskStatusChanged(Task task, String newStatus);

    public void taskProgressChanged(Task task,
            int progress,
            int progressMaximum);

    public void taskStarted(Task task);

    public void taskEnded(Task task);

    public void taskCancellableChanged(Task task, boolean cancellable);

}
