/*
 * Writes each formatted event to a file whose path a subclass supplies through getLogFile. On the
 * first event, append resolves the file, and after that it asks getLogFile again at most once per
 * roll-check interval. When the path changes, it closes the old stream through shutdown, reports
 * the change to onRollover, and lazily reopens in append mode. Output is encoded with the
 * configured charset and flushed at most once per flush interval. append and shutdown are
 * synchronized on the instance, so two threads never touch the stream or timestamps at once.
 */
package za.co.zendevel.logging.muffero.appender;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

import za.co.zendevel.logging.muffero.LogEvent;
import za.co.zendevel.logging.muffero.LoggingContext;
import za.co.zendevel.logging.muffero.layout.Layout;

public abstract class AbstractRollingFileAppender extends AbstractAppender {
    private File logFile = null;
    private final Charset charset;
    private OutputStream os = null;
    /**
     * Milliseconds between flushes; a value below 1 flushes after every write.
     */
    private long flushInterval = 1000;
    private long lastFlushTime = 0;
    private final Layout layout;
    /**
     * Milliseconds between calls to getLogFile that test for a new path.
     */
    private long fileRollCheckInterval = 5000;
    private long lastFileRollCheckTime = 0;

    public AbstractRollingFileAppender(Layout layout) {
        this(layout, Charset.defaultCharset());
    }

    public AbstractRollingFileAppender(Layout layout, Charset charset) {
        this.charset = charset;
        this.layout = layout;
    }

    public AbstractRollingFileAppender setFlushInterval(long flushInterval) {
        this.flushInterval = flushInterval;

        return this;
    }

    public long getFileRollCheckInterval() {
        return fileRollCheckInterval;
    }

    public AbstractRollingFileAppender setFileRollCheckInterval(long fileRollCheckInterval) {
        this.fileRollCheckInterval = fileRollCheckInterval;

        return this;
    }

    public long getFlushInterval() {
        return this.flushInterval;
    }

    public Charset getCharset() {
        return this.charset;
    }

    protected abstract File getLogFile();

    public Layout getLayout() {
        return this.layout;
    }

    public synchronized void append(LogEvent event) {
        long now = System.currentTimeMillis();

        if (this.logFile == null) {
            this.logFile = this.getLogFile();
            // The first event resolves the file, and onRollover gets null as the old file.
            this.onRollover(null, this.logFile);
        } else if (now - this.lastFileRollCheckTime > this.fileRollCheckInterval) {
            File currentLogFile = this.getLogFile();
            this.lastFileRollCheckTime = now;
            if (!currentLogFile.getAbsolutePath().equals(this.logFile.getAbsolutePath())) {
                // Closing nulls the stream, so the open step below opens the new path.
                this.shutdown();
                File oldLogFile = this.logFile;
                this.logFile = currentLogFile;
                this.onRollover(oldLogFile, this.logFile);
            }
        }

        if (this.os == null) {
            try {
                // Opened in append mode, so an existing file keeps its content; if opening fails
                // the event is dropped and the next event tries again.
                this.os = new FileOutputStream(this.logFile, true);
            } catch (FileNotFoundException e) {
                LoggingContext.get().getLoggingErrorLogger().logError("Error opening log file: " + this.logFile.getAbsolutePath(), e);

                return;
            }
        }

        try {
            this.os.write(this.layout.format(event).getBytes(this.charset));
            // With the default 1000 ms, a write 1500 ms after the last flush flushes and one 400
            // ms after does not; because lastFlushTime starts at 0, the first write flushes.
            if ((this.flushInterval < 1) || (now - this.lastFlushTime > this.flushInterval)) {
                this.os.flush();
                this.lastFlushTime = now;
            }
        } catch (IOException e) {
            LoggingContext.get().getLoggingErrorLogger().logError("Error writing to log file: " + this.logFile.getAbsolutePath(), e);
        }
    }

    protected void onRollover(File oldLogFile, File newLogFile) {
    }

    public synchronized void shutdown() {
        if (this.os != null) {
            try {
                this.os.close();
            } catch (IOException e) {
                LoggingContext.get().getLoggingErrorLogger().logError("Error closing log file: " + this.logFile.getAbsolutePath(), e);
            } finally {
                this.os = null;
            }
        }
    }
}
