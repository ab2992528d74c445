package za.co.zendevel.swing.bgtasks;

import java.awt.Component;
import java.awt.EventQueue;

import javax.swing.JOptionPane;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs on the calling thread and shows the dialog later on the event dispatching thread, so it may
 * be called from any thread.
 */
public class JOptionPaneExceptionHandler implements ExceptionHandler {
    private static final Logger log = LoggerFactory.getLogger(JOptionPaneExceptionHandler.class);
    private final Component parent;
    private final String title;

    /**
     * Create a handler with a parent Component an title. The parent component
     * is used to locate the JOptionPane dialog box.
     *
     * @param parent Used to detemine the Frame in which the dialog is displayed; if null, or if the parentComponent has no Frame, a default Frame is used
     * @param title The title of the Dialog
     */
    public JOptionPaneExceptionHandler(final Component parent, final String title) {
        this.parent = parent;
        this.title = title;
    }

    /**
     * Log the exception and display a dialog with title as defined in the
     * constructor.
     */
    @Override
    public void handleException(final Exception e) {
        log.error(title, e);
        // invokeLater rather than invokeAndWait, so a caller already on the event dispatching
        // thread does not deadlock and a worker is not blocked by the dialog.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // The exception object itself is the message, so the dialog shows its toString.
                JOptionPane.showMessageDialog(parent, e, title, JOptionPane.ERROR_MESSAGE);
            }
        });
    }
}
