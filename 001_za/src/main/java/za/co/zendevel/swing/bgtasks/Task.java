package za.co.zendevel.swing.bgtasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for background work. State is guarded by the task's monitor; listeners are notified
 * outside the lock, on whichever thread changed the state.
 */
public abstract class Task {
    private static final Logger log = LoggerFactory.getLogger(Task.class);

    /**
     * Copy-on-write so listeners fire outside the lock and may be added or removed during
     * notification.
     */
    private final List<TaskListener> taskListeners = new CopyOnWriteArrayList<TaskListener>();

    private final String name;

    private boolean cancellable;

    private String status = "";

    /**
     * -1 until setProgress is called; listeners receive the value unchanged, so negative values
     * reach them too.
     */
    private int progress = -1;

    private int progressMaximum = 100;

    private boolean started = false;

    private boolean ended = false;

    private boolean cancelled = false;

    /**
     * Set only while execute runs; cancel reads it to interrupt that thread.
     */
    private Thread executionThread = null;

    private boolean cancelMayInterrupt = false;
    
    /**
     * Holds any Throwable from execute, including Errors, so waitFor can rethrow it wrapped in
     * ExecutionException.
     */
    private Throwable error = null;

    public Task(final String name) {
        this(name, false);
    }

    public Task(final String name, final boolean cancellable) {
        this.name = name;
        this.cancellable = cancellable;
    }

    /**
     * This method should be overriden by a subclass
     *
     * @throws Exception Detail description of this exception must be provided by the subclass.
     */
    protected abstract void execute() throws Exception;

    /**
     * Return the Error thrown by <code>execute()</code>, or <code>null</code>
     * if no such error was thrown.
     *
     */
    public synchronized Throwable getError() {
        return error;
    }
    

    /**
     * The field is set under the lock but the event fires outside it, so a listener calling back
     * into the task cannot deadlock against another thread holding the monitor.
     */
    protected final void setStatus(final String status) {
        synchronized(this) {
            this.status = status;
        }
        fireStatusChangedEvent();
    }

    public final synchronized String getStatus() {
        return status;
    }


    public final synchronized boolean isCancellable() {
        return cancellable;
    }

    protected final void setCancellable(final boolean cancellable) {
        synchronized(this) {
            this.cancellable = cancellable;        
        }
        fireCancellableChangedEvent(cancellable);
    }

    protected final synchronized boolean getCancelMayInterrupt() {
        return cancelMayInterrupt;
    }

    protected final synchronized void setCancelMayInterrupt(final boolean cancelMayInterrupt) {
        this.cancelMayInterrupt = cancelMayInterrupt;
    }

    protected final void setProgress(final int progress) {
        synchronized(this) {
            this.progress = progress;
        }
        fireProgressChangedEvent();
    }

    protected final void setProgressMaximum(final int progressMaximum) {
        synchronized(this) {
            this.progressMaximum = progressMaximum;
        }
        fireProgressChangedEvent();
    }

    protected final void setProgress(final int progress,
                               final int progressMaximum) {
        synchronized(this) {
            this.progress = progress;
            this.progressMaximum = progressMaximum;
        }
        fireProgressChangedEvent();
    }

    public final synchronized int getProgressMaximum() {
        return progressMaximum;
    }

    public final synchronized int getProgress() {
        return progress;
    }

    public final String getName() {
        return name;
    }

    public final synchronized boolean isStarted() {
        return started;
    }

    public final synchronized boolean isEnded() {
        return ended;
    }

    /**
     * Execute a runnable in a new thread, and wait for it to finish.
     * This can be used for running uninterruptable code. While waiting, the
     * task is cancellable and cancellation interrupts the waiting thread, so
     * this method may return even though the newly spawned thread is still
     * running. The newly spawned thread is named
     * <tt>"Ignorable call - " + {@link #getName()}</tt>.
     *
     * @param runnable The runnable to be ran.
     * @throws InterruptedException If the current thread was interrupted while waiting.
     * @throws ExecutionException If {@link Runnable#run()} threw an exception.
     * @throws CancellationException If the task was already cancelled.
     */
    protected final void runCancellable(final Runnable runnable) throws InterruptedException, ExecutionException {
        final boolean tmpCanCancel;
        final boolean tmpCanInterrupt;
        final FutureTask<Void> ft;
        synchronized(this) {
            if (cancelled) {
                throw new CancellationException();
            }
            tmpCanCancel = cancellable;
            tmpCanInterrupt = cancelMayInterrupt;
            ft = new FutureTask<Void>(runnable, null);
            // The thread starts before the flags change, so cancel can interrupt only the waiting
            // thread through ft.get, never the spawned one.
            new Thread(ft, "Ignorable call - " + getName()).start();
            // The flags change under the lock and the event fires after it is released, as in
            // setCancellable.
            cancelMayInterrupt = true;
            cancellable = true;
        }
        fireCancellableChangedEvent(true);
        try {
            ft.get();
        } finally {
            synchronized (this) {
                cancellable = tmpCanCancel;
                cancelMayInterrupt = tmpCanInterrupt;
            }
            fireCancellableChangedEvent(tmpCanCancel);
        }
    }

    /**
     * Execute a callable in a new thread, and wait for it to finish.
     * This can be used for running uninterruptable code. While waiting, the
     * task is cancellable and cancellation interrupts the waiting thread, so
     * this method may return even though the newly spawned thread is still
     * running. The newly spawned thread is named
     * <tt>"Ignorable call - " + {@link #getName()}</tt>.
     *
     * @param callable The callable to be ran.
     * @return The result of type V by callable.
     * @throws InterruptedException If the current thread was interrupted while waiting.
     * @throws ExecutionException If {@link Callable#call()} threw an exception.
     * @throws CancellationException If the task was already cancelled.
     */
    protected final <V> V callCancellable(final Callable<V> callable) throws InterruptedException, ExecutionException, CancellationException {
        final boolean tmpCanCancel;
        final boolean tmpCanInterrupt;
        final FutureTask<V> ft;
        synchronized(this) {
            if (cancelled) {
                throw new CancellationException();
            }
            tmpCanCancel = cancellable;
            tmpCanInterrupt = cancelMayInterrupt;
            ft = new FutureTask<V>(callable);
            new Thread(ft, "Ignorable call - " + getName()).start();
            cancelMayInterrupt = true;
            cancellable = true;
        }
        fireCancellableChangedEvent(true);
        try {
            return ft.get();
        } finally {
            synchronized (this) {
                cancellable = tmpCanCancel;
                cancelMayInterrupt = tmpCanInterrupt;
            }
            fireCancellableChangedEvent(tmpCanCancel);
        }
    }


    /** Package private */
    final void start() {
        // Only the first call runs execute; later calls return without any event.
        synchronized(this) {
            if (started)
                return;
            started = true;
            executionThread = Thread.currentThread();
        }

        fireStartedEvent();
        try {
            execute();
        } catch (Throwable t) {
            log.error("Error executing task", t);
            synchronized (this) {
                this.error = t;
            }
        }
        // ended and notifyAll under one lock wake every waitFor caller together; the interrupt in
        // cancel is guarded by ended so it cannot hit the thread after this.
        synchronized (this) {
            executionThread = null;
            ended = true;
            notifyAll();
        }        
        fireEndedEvent();

        // Listeners are dropped after the end event, so a finished task keeps no references to
        // them; listeners added later get no events.
        taskListeners.clear();
    }



    public final void addTaskListener(final TaskListener l) {        
        taskListeners.add(l);
    }

    public final boolean removeTaskListener(final TaskListener l) {
        return taskListeners.remove(l);
    }

    private void fireCancellableChangedEvent(boolean cancellable) {
        for (final TaskListener l : taskListeners) {
            l.taskCancellableChanged(this, cancellable);
        }
    }

    private void fireStartedEvent() {
        for (final TaskListener l : taskListeners) {
            l.taskStarted(this);
        }
    }

    private void fireEndedEvent() {
        for (final TaskListener l : taskListeners) {
            l.taskEnded(this);
        }
    }

    private void fireStatusChangedEvent() {
        for (final TaskListener l : taskListeners) {
            l.taskStatusChanged(this, status);
        }
    }

    private void fireProgressChangedEvent() {
        for (final TaskListener l : taskListeners) {
            l.taskProgressChanged(this, progress, progressMaximum);
        }
    }

    /**
     * Throws if the task is not cancellable. Cancelling before start does not stop execute from
     * running; waitFor still waits for ended.
     */
    public final synchronized void cancel(){
        if (!isCancellable()) {
            throw new UnsupportedOperationException();
        }
        cancelled = true;
        notifyAll();
        // Interrupt only while execute runs, so executionThread is non-null here.
        if (cancelMayInterrupt && started && !ended) {
            executionThread.interrupt();
        }
    }

    public final synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * Waits if necessary for the computation to complete, and then returns.
     * <p>
     * It is safe to use this method instead of:
     * 
     * <pre>
     * {
     *   &#064;code
     *   synchronized (task)
     *   {
     *     while (!task.isEnded())
     *       task.wait();
     *   }
     * }
     * </pre>
     *
     * @exception CancellationException if the computation was cancelled
     * @exception ExecutionException if the computation threw an exception
     * @exception InterruptedException if the current thread was interrupted while waiting
     */
    public void waitFor() throws InterruptedException, CancellationException, ExecutionException {
        while (true) {
            synchronized(this) {
                if (isEnded()) {
                    if (isCancelled())
                        throw new CancellationException();
                    if (error != null)
                        throw new ExecutionException(error);
                    return;
                } else {
                    wait();
                }
            }
        }
    }
}
