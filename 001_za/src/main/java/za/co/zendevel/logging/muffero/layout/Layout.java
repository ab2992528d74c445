/*
 * Turns one log event into the text an appender writes.
 */
package za.co.zendevel.logging.muffero.layout;

import za.co.zendevel.logging.muffero.LogEvent;

public interface Layout {
    String format(LogEvent event);
}
