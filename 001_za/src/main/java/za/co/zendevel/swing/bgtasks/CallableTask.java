package za.co.zendevel.swing.bgtasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A task returning a result. {@link #call()} must be implemented by
 * subclasses. The {@link #execute()} method is final and sets the result of
 * the task.
 *
 */
public abstract class CallableTask<V> extends Task {

    /**
     * Written by the executing thread; get reads it only after waitFor has seen ended under the
     * task's lock, which makes the write visible.
     */
    private V retv;

    public CallableTask(final String name) {
        super(name);
    }

    public CallableTask(final String name, final boolean cancellable) {
        super(name, cancellable);
    }

    /**
     * Computes the result of the task.
     */
    protected abstract V call() throws Exception;

    /**
     * Invokes {@link #call()} and stores the result.
     */
    @Override
    protected final void execute() throws Exception {
        this.retv = call();
    }

    /**
     * Return result produced by task, or throws. This methods works only after
     * the task has terminated. Before, it will block.
     *
     * @return The value calculated by the task.
     * @throws InterruptedException If the returning thread was interrupted.
     * @throws CancellationException If the task has been cancelled.
     * @throws ExecutionException If an error was thrown by {@link #call()}.
     */
    V get() throws InterruptedException, CancellationException, ExecutionException {
        waitFor();
        return this.retv;
    }

}
