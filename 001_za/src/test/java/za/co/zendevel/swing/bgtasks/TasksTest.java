/*
 * Runs real tasks through a DefaultTaskExecutor to pin down how Tasks reports their outcome. The
 * modal call returns the task's value, or throws an ExecutionException whose cause is the very
 * exception the task threw, and no window is left showing afterwards. The handler form passes
 * failures on but stays silent when a task cancels itself. A listener for cancellable changes must
 * be able to let another thread read the task while the event is being handled.
 */
package za.co.zendevel.swing.bgtasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.EventQueue;
import java.awt.Window;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class TasksTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own executor and parent
     * frame.
     */
    private final TaskExecutor executor = new DefaultTaskExecutor();
    private final JFrame parent = new JFrame("Tasks parent");

    @After
    public void disposeParent() {
        parent.dispose();
    }

    @Test
    public void modalTaskReturnsItsResultOrItsFailure() throws Exception {
        assertEquals("done", Tasks.invokeAndWaitInModalWindow(parent, executor, new CallableTask<String>("ok") {
            @Override
            protected String call() {
                return "done";
            }
        }));
        final IOException failure = new IOException("server down");
        try {
            Tasks.invokeAndWaitInModalWindow(parent, executor, new CallableTask<String>("failing") {
                @Override
                protected String call() throws Exception {
                    throw failure;
                }
            });
            fail("no failure");
        } catch (ExecutionException e) {
            // assertSame rather than assertEquals: the cause must be the same IOException object
            // the task threw.
            assertSame(failure, e.getCause());
        }
        // The progress dialog goes away once its task has ended.
        final AtomicReference<Boolean> anyShowing = new AtomicReference<>(true);
        // Polls at most 100 times, 50 ms apart (about 5 seconds), and stops as soon as no window
        // shows, since the dialog may close only after the call has returned.
        for (int i = 0; i < 100 && anyShowing.get(); i++) {
            Thread.sleep(50);
            // Window state is read on the event dispatch thread, where Swing changes it.
            EventQueue.invokeAndWait(() -> {
                boolean showing = false;
                for (Window w : Window.getWindows()) {
                    showing |= w.isShowing();
                }
                anyShowing.set(showing);
            });
        }
        assertFalse(anyShowing.get());
    }

    @Test
    public void handlerGetsFailuresButNotCancellation() {
        final AtomicReference<Exception> handled = new AtomicReference<>();
        Tasks.invokeAndWait(executor, new Task("failing") {
            @Override
            protected void execute() {
                throw new IllegalStateException("broken");
            }
        }, handled::set);
        // The handler receives a wrapper: the exception thrown in execute is its cause.
        assertEquals("broken", handled.get().getCause().getMessage());

        handled.set(null);
        Task cancelled = new Task("cancelled", true) {
            @Override
            protected void execute() {
                cancel();
            }
        };
        // A task that cancels itself from execute must leave the handler uncalled, so handled
        // stays null.
        Tasks.invokeAndWait(executor, cancelled, handled::set);
        assertEquals(null, handled.get());
    }

    @Test
    public void cancellableEventsFireOutsideTheTasksLock() {
        Task task = new Task("ignorable calls") {
            @Override
            protected void execute() throws Exception {
                runCancellable(() -> { });
                callCancellable(() -> "done");
            }
        };
        // Like a listener that hands the event to another thread and waits for it to read the task.
        final List<Boolean> readInTime = new CopyOnWriteArrayList<>();
        task.addTaskListener(new TaskListenerAdapter() {
            @Override
            public void taskCancellableChanged(Task t, boolean cancellable) {
                // If the task fired this event while holding a lock that isCancellable needs, this
                // thread would block; join waits at most a second, and a reader still alive then
                // is recorded as false.
                Thread reader = new Thread(t::isCancellable);
                reader.start();
                try {
                    reader.join(1000);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                readInTime.add(!reader.isAlive());
            }
        });
        Tasks.invokeAndWait(executor, task, e -> fail(e.toString()));
        // Four events from the two calls, each read finishing in time.
        assertEquals(Arrays.asList(true, true, true, true), readInTime);
    }
}
