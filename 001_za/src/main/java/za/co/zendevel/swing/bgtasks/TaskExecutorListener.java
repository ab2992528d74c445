package za.co.zendevel.swing.bgtasks;

public interface TaskExecutorListener {

    /**
     * Notification that a task executor has queued a task.
     * <p>
     * This method is called by the thread queueing the task, which is not
     * necessarily the event dispatching thread. Therefore, do not perform any
     * drawing or event dispatching without going through
     * {@link java.awt.EventQueue#invokeLater(Runnable)}, {@link java.awt.EventQueue#invokeAndWait(Runnable)}
     * or {@link javax.swing.SwingUtilities#invokeLater(Runnable)}.
     *
     */
    void taskScheduled(TaskExecutor taskExecutor, Task task);

}
