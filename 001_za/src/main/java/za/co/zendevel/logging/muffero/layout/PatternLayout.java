/*
 * Formats events by running a list of formatters, parsed once from a pattern string, in order and
 * joining their output.
 */
package za.co.zendevel.logging.muffero.layout;

import java.util.List;

import za.co.zendevel.logging.muffero.LogEvent;

public class PatternLayout implements Layout {
    public static final String DEFAULT_PATTERN = "%d [%thread] %-5priority %logger %mdc - %msg%n%ex";
    private final List<PatternParser.Formatter> formatters;
    private final String pattern;

    public PatternLayout(String pattern) {
        this.pattern = pattern;
        // Parsed once here, so format does no parsing per event.
        this.formatters = new PatternParser(pattern).parse();
    }

    public String toString() {
        return "PatternLayout: " + this.pattern;
    }

    public String format(LogEvent event) {
        // 100 is only the starting capacity; the builder grows as needed.
        StringBuilder sb = new StringBuilder(100);

        for (PatternParser.Formatter f : this.formatters) {
            sb.append(f.getFormattedText(event));
        }

        return sb.toString();
    }
}
