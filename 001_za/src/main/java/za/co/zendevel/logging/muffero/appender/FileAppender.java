/*
 * Writes to one fixed file; with the maximal roll-check interval, now minus the last check never
 * exceeds it, so the path is never re-checked unless the interval is changed.
 */
package za.co.zendevel.logging.muffero.appender;

import java.io.File;
import java.nio.charset.Charset;

import za.co.zendevel.logging.muffero.layout.Layout;

public class FileAppender extends AbstractRollingFileAppender {
    private final File logFile;

    public FileAppender(File logFile, Layout layout) {
        super(layout);
        this.logFile = logFile;
        this.setFileRollCheckInterval(Long.MAX_VALUE);
    }

    public FileAppender(File logFile, Layout layout, Charset charset) {
        super(layout, charset);
        this.logFile = logFile;
        this.setFileRollCheckInterval(Long.MAX_VALUE);
    }

    /**
     * Final, so the constructors' call cannot reach a subclass override; it returns this type for
     * chaining.
     */
    public final FileAppender setFileRollCheckInterval(long fileRollCheckInterval) {
        super.setFileRollCheckInterval(fileRollCheckInterval);

        return this;
    }

    public File getLogFile() {
        return this.logFile;
    }
}
