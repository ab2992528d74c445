package za.co.zendevel.swing.bgtasks;

import java.awt.Window;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import za.co.zendevel.swing.bgtasks.gui.ModalTaskDialog;

/**
 * Utility class for executing tasks
 *
 * @see Task
 * @see CallableTask
 * @see ExceptionHandler
 * @see JOptionPaneExceptionHandler
 */
public class Tasks {

    private Tasks() {
    }

    /**
     * Queues a task on the executor, and waits for it to finish. The
     * exceptions thrown is wrapped in a {@link java.util.concurrent.ExecutionException}.
     *
     * @param executor TaskExecutor responsible for execution task.
     * @param task Task to execute.
     * @throws java.lang.InterruptedException If the current thread was interrupted while waiting
     * @throws java.util.concurrent.CancellationException If the task was cancelled
     * @throws java.util.concurrent.ExecutionException If the task threw an exception
     */
    public static void invokeAndWait(final TaskExecutor executor, final Task task)
                throws InterruptedException, CancellationException, ExecutionException {
        executor.queueTask(task);
        task.waitFor();
    }

    /**
     * Queues a task on the executor, and waits for it to finish. Any
     * exception thrown is passed to exception handler. Cancellation is
     * ignored.
     *
     * @param executor TaskExecutor responsible for execution task.
     * @param task Task to execute.
     * @param exceptionHandler Handler responsible for handling exceptions.
     */
    public static void invokeAndWait(final TaskExecutor executor,
            final Task task,
            final ExceptionHandler exceptionHandler) {
        // Checked before queueing, so a null handler never leaves a task running.
        if (exceptionHandler == null) throw new NullPointerException();
        executor.queueTask(task);
        try {
            task.waitFor();
        } catch (Exception e) {
            // Cancellation is dropped silently; an InterruptedException also reaches the handler,
            // and the thread's interrupt flag stays cleared.
            if (!(e instanceof CancellationException)) {
                exceptionHandler.handleException(e);
            }
        }
    }

    /**
     * Invokes a task in a modal window, and wait for it to finish. The
     * exceptions thrown is wrapped in a {@link java.util.concurrent.ExecutionException}.
     *
     * @param parentWindow Used locate dialogs, must not be <code>null</code>.
     * @param executor TaskExecutor responsible for execution task.
     * @param task Task to execute.
     * @throws java.util.concurrent.ExecutionException If the task threw an exception
     * @throws java.util.concurrent.CancellationException If the task was cancelled
     * @throws java.lang.InterruptedException If the current thread was interrupted while waiting
     */
    public static void invokeAndWaitInModalWindow(final Window parentWindow,
            final TaskExecutor executor,
            final Task task)
            throws ExecutionException, CancellationException, InterruptedException {
        ModalTaskDialog.runTask(parentWindow, executor, task);
    }

    /**
     * Invokes a task in a modal window, and wait for it to finish. Any
     * exception thrown is passed to exception handler. Cancellation is
     * ignored.
     *
     * @param parentWindow Used locate dialogs, must not be <code>null</code>.
     * @param executor TaskExecutor responsible for execution task.
     * @param task Task to execute.
     * @param exceptionHandler Handler responsible for handling exceptions.
     */
    public static void invokeAndWaitInModalWindow(final Window parentWindow,
            final TaskExecutor executor,
            final Task task,
            final ExceptionHandler exceptionHandler) {
        if (exceptionHandler == null) throw new NullPointerException();
        try {
            ModalTaskDialog.runTask(parentWindow, executor, task);
        } catch (Exception e) {
            // As in the non-modal variant, cancellation is ignored and every other exception goes
            // to the handler.
            if (!(e instanceof CancellationException)) {
                exceptionHandler.handleException(e);
            }
        }
    }

    /**
     * Queues a callable task on the executor, and waits for it to finish. The
     * exceptions thrown is wrapped in a {@link java.util.concurrent.ExecutionException}.
     *
     * @param executor TaskExecutor responsible for execution task.
     * @param task Callable task to execute.
     * @return The object returned by the task.
     * @throws java.lang.InterruptedException If the current thread was interrupted while waiting
     * @throws java.util.concurrent.CancellationException If the task was cancelled
     * @throws java.util.concurrent.ExecutionException If the task threw an exception
     */
    public static <V> V invokeAndWait(final TaskExecutor executor, final CallableTask<V> task)
                throws InterruptedException, CancellationException, ExecutionException {
        executor.queueTask(task);
        return task.get();
    }

    /**
     * Invokes a callable task in a modal window, and wait for it to finish.
     *
     * @param parentWindow Used locate dialogs, must not be <code>null</code>.
     * @param executor TaskExecutor responsible for execution task.
     * @param task Callable task to execute.
     * @return The object returned by invoking the call method.
     * @throws java.util.concurrent.CancellationException If the task was cancelled
     * @throws java.util.concurrent.ExecutionException If the task threw an exception
     * @throws java.lang.InterruptedException If the current thread was interrupted while waiting
     */
    public static <V> V invokeAndWaitInModalWindow(final Window parentWindow,
            final TaskExecutor executor,
            final CallableTask<V> task)
            throws ExecutionException, CancellationException, InterruptedException {
        // If runTask returns normally, get returns at once; it throws if the task was cancelled or
        // failed.
        ModalTaskDialog.runTask(parentWindow, executor, task);
        return task.get();
    }

}
