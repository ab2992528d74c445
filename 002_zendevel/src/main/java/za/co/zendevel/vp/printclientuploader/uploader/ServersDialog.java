/*
 * Edits the list of server profiles it is given through a table whose model holds the same Profile
 * objects in the same order. Each action changes a profile or the list, updates the model to
 * match, then calls ProfileManager.saveProfiles. That call writes ProfileManager's own list, so
 * the edits reach the file only when the list passed in is that one. editProfile asks for the
 * fields in a confirm dialog and changes the profile in place.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.IOException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import za.co.zendevel.vp.printclientuploader.uploader.swing.models.GenericListTableModel;
import za.co.zendevel.vp.printclientuploader.uploader.swing.models.GenericReadOnlyColumn;

/**
 * Lists the server profiles and adds, edits and removes them; every change is saved at once. The
 * first server in the list is the one uploads go to.
 */
public class ServersDialog extends JDialog {
    private final List<Profile> profiles;
    /**
     * Filled from profiles once at construction and after that kept in step by hand, so row i is
     * the same object as element i of profiles while only this dialog changes the list.
     */
    private final GenericListTableModel<Profile> model = new GenericListTableModel<>();
    private final JTable tblServers = new JTable(model);

    public ServersDialog(Frame parent, boolean modal, List<Profile> profiles) {
        super(parent, "Manage Servers", modal);
        this.profiles = profiles;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        model.addColumn(new GenericReadOnlyColumn<Profile, String>("Server URL", String.class) {
            @Override
            public String getValue(Profile row) {
                return row.getUrl();
            }
        });
        model.addColumn(new GenericReadOnlyColumn<Profile, String>("Username", String.class) {
            @Override
            public String getValue(Profile row) {
                return row.getUsername();
            }
        });
        model.addColumn(new GenericReadOnlyColumn<Profile, String>("Password", String.class) {
            @Override
            public String getValue(Profile row) {
                // The password itself is never shown: asterisks when one is saved, empty
                // otherwise.
                return row.getPassword() == null ? "" : "********";
            }
        });
        model.addAll(profiles);
        tblServers.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JButton btnAdd = new JButton("Add");
        btnAdd.addActionListener(e -> {
            // The new profile joins the list only if the form is confirmed, so Cancel leaves
            // nothing behind.
            Profile p = new Profile("http://localhost:8088/", null, null);
            if (editProfile(p)) {
                profiles.add(p);
                model.addRow(p);
                save();
            }
        });
        JButton btnEdit = new JButton("Edit");
        btnEdit.addActionListener(e -> {
            // The row is -1 when none is selected; no sorter is set, so the view row is also the
            // model row.
            int row = tblServers.getSelectedRow();
            if (row >= 0 && editProfile(model.getRow(row))) {
                // The profile was changed in place, so the model only has to announce that the row
                // changed.
                model.fireRowChangedEvent(row);
                save();
            }
        });
        JButton btnRemove = new JButton("Remove");
        btnRemove.addActionListener(e -> {
            int row = tblServers.getSelectedRow();
            if (row >= 0) {
                // The profile is removed by object; Profile does not override equals, so this
                // removes the same instance the row shows.
                profiles.remove(model.getRow(row));
                model.removeRow(row);
                save();
            }
        });
        JButton btnClose = new JButton("Close");
        btnClose.addActionListener(e -> dispose());

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnAdd);
        buttons.add(btnEdit);
        buttons.add(btnRemove);
        buttons.add(btnClose);
        getContentPane().add(new JScrollPane(tblServers), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(560, 260);
        setLocationRelativeTo(parent);
    }

    /** Asks for the profile's URL, user and password; an empty user or password is not saved. */
    private boolean editProfile(Profile p) {
        JTextField txtUrl = new JTextField(p.getUrl(), 30);
        JTextField txtUsername = new JTextField(p.getUsername() == null ? "" : p.getUsername());
        JPasswordField txtPassword = new JPasswordField(p.getPassword() == null ? "" : p.getPassword());
        JPanel form = new JPanel(new GridLayout(3, 2, 5, 5));
        form.add(new JLabel("Server URL:"));
        form.add(txtUrl);
        form.add(new JLabel("Username:"));
        form.add(txtUsername);
        form.add(new JLabel("Password:"));
        form.add(txtPassword);
        // Cancel, closing the form, or a blank URL returns false before anything is copied, so the
        // profile keeps its old values.
        if (JOptionPane.showConfirmDialog(this, form, "Server", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION
                || txtUrl.getText().trim().isEmpty()) {
            return false;
        }
        String password = new String(txtPassword.getPassword());
        // URL and user are trimmed; the password is kept exactly as typed, and only an empty one
        // becomes null.
        p.setUrl(txtUrl.getText().trim());
        p.setUsername(txtUsername.getText().trim().isEmpty() ? null : txtUsername.getText().trim());
        p.setPassword(password.isEmpty() ? null : password);
        return true;
    }

    private void save() {
        try {
            ProfileManager.saveProfiles();
        } catch (IOException e) {
            // The change stays in the list and table even when the file cannot be written; only an
            // error message is shown.
            JOptionPane.showMessageDialog(this, e, "Error saving servers", JOptionPane.ERROR_MESSAGE);
        }
    }
}
