/*
 * Contract for a log destination: filter by logger and priority, accept events, and release
 * resources.
 */
package za.co.zendevel.logging.muffero.appender;

import za.co.zendevel.logging.muffero.LogEvent;
import za.co.zendevel.logging.muffero.Priority;

public interface Appender {
    boolean isLoggingEnabled(String loggerName, Priority priority);

    void append(LogEvent event);

    void shutdown();
}
