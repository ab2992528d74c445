/*
 * Asks for a user name and password in a modal dialog that getLoginDetails builds and shows on the
 * event dispatch thread while the calling thread waits. OK stores both fields and closes; Cancel
 * or closing the window leaves the starting pair of nulls, which is also returned when a waiting
 * caller is interrupted.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Modal prompt for a user name and password.
 */
public class LoginDialog extends JDialog {
    private final JTextField txtUsername = new JTextField(20);
    private final JPasswordField txtPassword = new JPasswordField(20);
    /**
     * Two nulls until OK replaces them, so this starting value is the cancel answer.
     */
    private String[] loginDetails = new String[2];

    private LoginDialog() {
        // No owner frame, and modal, so setVisible does not return until the dialog is disposed.
        super((java.awt.Frame) null, "Login", true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JPanel fields = new JPanel(new GridLayout(2, 2, 5, 5));
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        fields.add(new JLabel("Username:"));
        fields.add(txtUsername);
        fields.add(new JLabel("Password:"));
        fields.add(txtPassword);
        JButton btnOK = new JButton("OK");
        btnOK.addActionListener(e -> {
            loginDetails = new String[] { txtUsername.getText(), new String(txtPassword.getPassword()) };
            dispose();
        });
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnCancel);
        buttons.add(btnOK);
        getContentPane().add(fields, java.awt.BorderLayout.CENTER);
        getContentPane().add(buttons, java.awt.BorderLayout.SOUTH);
        // Enter in either field acts as OK.
        getRootPane().setDefaultButton(btnOK);
        pack();
        setLocationRelativeTo(null);
    }

    /**
     * Asks for a user and password, from any thread, and waits for the answer.
     *
     * @return the user and password; both null when the user cancels
     */
    public static String[] getLoginDetails() {
        // A one-slot array the lambda can write into, since captured locals must be effectively
        // final.
        final String[][] retv = new String[1][];
        Runnable ask = () -> {
            LoginDialog dlg = new LoginDialog();
            dlg.setVisible(true);
            retv[0] = dlg.loginDetails;
        };
        // On the dispatch thread the dialog is shown directly, because invokeAndWait cannot be
        // called from that thread.
        if (EventQueue.isDispatchThread()) {
            ask.run();
        } else {
            try {
                EventQueue.invokeAndWait(ask);
            } catch (InterruptedException e) {
                // The interrupt flag is set again, and the caller gets the cancel answer.
                Thread.currentThread().interrupt();
                return new String[2];
            } catch (InvocationTargetException e) {
                // Failures inside the dialog code are rethrown unchecked with their own cause.
                throw new IllegalStateException(e.getCause());
            }
        }
        return retv[0];
    }
}
