/*
 * Orders priorities from TRACE up to OFF. Comparisons use declaration order, so a threshold of OFF
 * makes every other priority less critical.
 */
package za.co.zendevel.logging.muffero;

public enum Priority {
    TRACE, DEBUG, INFO, WARNING, ERROR, OFF;

    public boolean isMoreCriticalThan(Priority p) {
        return compareTo(p) > 0;
    }

    public boolean isLessCriticalThan(Priority p) {
        return compareTo(p) < 0;
    }

    public boolean isAsCriticalOrMoreThan(Priority p) {
        return compareTo(p) >= 0;
    }

    public boolean isAsCriticalOrLessThan(Priority p) {
        return compareTo(p) <= 0;
    }
}
