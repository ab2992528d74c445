/*
 * Edits the proxy choice and applies it to the JVM's system properties through
 * JavaProxyPropertyUtils. The constructor fills the form from proxy.properties. onOK checks the
 * port, saves the file, applies it and closes. applySavedSettings repeats the apply step from the
 * saved file at start-up. The file holds a mode of manual, system or direct, and only for manual
 * also host, port, username and password.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import za.co.zendevel.vp.printclientuploader.uploader.util.JavaProxyPropertyUtils;

/**
 * Chooses a direct connection, the system's proxy, or a manual proxy with optional credentials.
 * The choice is saved as proxy.properties in the data directory, applied to the system properties
 * at once, and again on every start.
 */
public class ProxySettingsDialog extends JDialog {
    private static final String SETTINGS_FILE = "proxy.properties";

    private final JRadioButton optDirect = new JRadioButton("Direct connection");
    private final JRadioButton optSystem = new JRadioButton("Use the system proxy settings");
    private final JRadioButton optManual = new JRadioButton("Manual proxy:");
    private final JTextField txtHost = new JTextField(20);
    private final JTextField txtPort = new JTextField(6);
    private final JTextField txtUsername = new JTextField(20);
    private final JPasswordField txtPassword = new JPasswordField(20);

    public ProxySettingsDialog(Frame parent, boolean modal) {
        super(parent, "Proxy Settings", modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The group allows at most one of the three options to be selected; the lines below make
        // sure one is.
        ButtonGroup group = new ButtonGroup();
        group.add(optDirect);
        group.add(optSystem);
        group.add(optManual);

        Properties saved = Main.loadDataFile(SETTINGS_FILE);
        String mode = saved.getProperty("mode", "direct");
        optSystem.setSelected("system".equals(mode));
        optManual.setSelected("manual".equals(mode));
        // Direct is selected whenever neither other option is, so a missing or unknown mode shows
        // as direct, as apply also treats it.
        optDirect.setSelected(!optSystem.isSelected() && !optManual.isSelected());
        // Only a saved manual setting stores these keys, so after saving direct or system the
        // fields open empty.
        txtHost.setText(saved.getProperty("host", ""));
        txtPort.setText(saved.getProperty("port", ""));
        txtUsername.setText(saved.getProperty("username", ""));
        txtPassword.setText(saved.getProperty("password", ""));

        JPanel manual = new JPanel(new GridLayout(4, 2, 5, 5));
        // Indented 25 pixels so the fields sit under the manual option.
        manual.setBorder(BorderFactory.createEmptyBorder(0, 25, 0, 0));
        manual.add(new JLabel("Host:"));
        manual.add(txtHost);
        manual.add(new JLabel("Port:"));
        manual.add(txtPort);
        manual.add(new JLabel("Username (optional):"));
        manual.add(txtUsername);
        manual.add(new JLabel("Password:"));
        manual.add(txtPassword);
        // Zero rows with one column: the grid grows one row per option.
        JPanel options = new JPanel(new GridLayout(0, 1));
        options.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        options.add(optDirect);
        options.add(optSystem);
        options.add(optManual);
        JPanel center = new JPanel(new BorderLayout());
        center.add(options, BorderLayout.NORTH);
        center.add(manual, BorderLayout.CENTER);

        JButton btnOK = new JButton("OK");
        btnOK.addActionListener(e -> onOK());
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnCancel);
        buttons.add(btnOK);
        getContentPane().add(center, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }

    /** Sets the JVM's proxy properties from the saved settings; with none saved, nothing changes. */
    public static void applySavedSettings() {
        Properties settings = Main.loadDataFile(SETTINGS_FILE);
        // With no file, loadDataFile returns empty Properties, and the JVM's existing proxy
        // properties stay as they were.
        if (!settings.isEmpty()) {
            apply(settings);
        }
    }

    private static void apply(Properties settings) {
        // System.getProperties is the live object, so changes made to it apply to the running JVM.
        Properties sys = System.getProperties();
        String mode = settings.getProperty("mode");
        if ("manual".equals(mode)) {
            // An empty or missing user name sends null for both user and password, so a password
            // without a user is dropped; a missing or non-numeric port throws
            // NumberFormatException.
            String username = settings.getProperty("username", "");
            JavaProxyPropertyUtils.configureManualProxyServer(sys, settings.getProperty("host"), Integer.parseInt(settings.getProperty("port")),
                    username.isEmpty() ? null : username, username.isEmpty() ? null : settings.getProperty("password", ""));
        } else if ("system".equals(mode)) {
            JavaProxyPropertyUtils.configureSystemProxy(sys);
        } else {
            // Covers direct as well as a missing or unknown mode.
            JavaProxyPropertyUtils.configureDirectConnection(sys);
        }
    }

    private void onOK() {
        Properties settings = new Properties();
        if (optManual.isSelected()) {
            int port;
            try {
                // The port is trimmed first, so " 8080 " is accepted; text such as 80a shows the
                // error and returns with the dialog still open and nothing saved.
                port = Integer.parseInt(txtPort.getText().trim());
            } catch (NumberFormatException e) {
                JOptionPane.showMessageDialog(this, "Please enter the proxy port as a number", "Proxy Settings", JOptionPane.ERROR_MESSAGE);
                return;
            }
            settings.setProperty("mode", "manual");
            settings.setProperty("host", txtHost.getText().trim());
            settings.setProperty("port", Integer.toString(port));
            // The user is trimmed and saved even when empty; apply then treats the setting as
            // having no credentials.
            settings.setProperty("username", txtUsername.getText().trim());
            settings.setProperty("password", new String(txtPassword.getPassword()));
        } else {
            // Non-manual choices save only the mode, dropping any stored host and port.
            settings.setProperty("mode", optSystem.isSelected() ? "system" : "direct");
        }
        try {
            // Saved before applying: if writing fails, the error shows, the JVM keeps its old
            // settings and the dialog stays open.
            Main.saveDataFile(SETTINGS_FILE, settings, "Print client uploader proxy settings");
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, e, "Error saving proxy settings", JOptionPane.ERROR_MESSAGE);
            return;
        }
        apply(settings);
        dispose();
    }
}
