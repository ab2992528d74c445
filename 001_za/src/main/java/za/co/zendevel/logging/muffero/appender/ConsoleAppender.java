package za.co.zendevel.logging.muffero.appender;

import java.io.PrintStream;

import za.co.zendevel.logging.muffero.LogEvent;
import za.co.zendevel.logging.muffero.layout.Layout;

/**
 * Writes each formatted event to standard output.
 */
public class ConsoleAppender extends AbstractAppender {
    private final Layout layout;

    public ConsoleAppender(Layout layout) {
        this.layout = layout;
    }

    /**
     * System.out is read on each event, so a stream set later with System.setOut is used.
     */
    public synchronized void append(LogEvent event) {
        PrintStream out = System.out;
        out.print(this.layout.format(event));
        // Flushed on every event so lines appear at once, even when System.out is buffered.
        out.flush();
    }

    /**
     * Not synchronized; it only flushes whatever System.out is at this moment.
     */
    public void shutdown() {
        System.out.flush();
    }
}
