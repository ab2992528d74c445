/*
 * Holds an optional priority threshold for appenders and answers whether an event of a given
 * priority passes it; subclasses supply append and shutdown.
 */
package za.co.zendevel.logging.muffero.appender;

import za.co.zendevel.logging.muffero.Priority;

public abstract class AbstractAppender implements Appender {
    private Priority priority;

    public Priority getPriority() {
        return this.priority;
    }

    public boolean isLoggingEnabled(String loggerName, Priority priority) {
        // Without a configured threshold every event is logged
        return this.priority == null || priority.isAsCriticalOrMoreThan(this.priority);
    }

    public AbstractAppender setPriority(Priority priority) {
        this.priority = priority;

        return this;
    }
}
