package za.co.zendevel.swing.bgtasks;

/**
 * Exception handler
 *
 */
public interface ExceptionHandler {
    /**
     * Handle exceptions
     *
     * @param e The exception that occurred.
     */
    void handleException(Exception e);
}
