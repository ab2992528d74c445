/*
 * Lets the user pick a PDF index profile name from the server, or create a new profile and have it
 * preselected. selectProfile loads the list before it shows the modal dialog, then returns
 * selectedProfile, which only the OK button sets. Every server call runs through
 * Tasks.invokeAndWaitInModalWindow on App's task executor, and each one asks getValidSessionId for
 * a session, which may open a login prompt. After a successful create, loadProfiles reloads the
 * whole list and selects the new name.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import za.co.zendevel.swing.bgtasks.CallableTask;
import za.co.zendevel.swing.bgtasks.Tasks;

/**
 * Modal list of the server's PDF index profiles, with a button that creates a new one. The server
 * is called in background tasks, so a login prompt can show while the dialog waits.
 */
public class ProfileSelectDialog extends JDialog {
    private final DefaultListModel<String> profilesModel = new DefaultListModel<String>();
    private final JList<String> lstProfiles = new JList<String>(profilesModel);
    private final JButton btnOK = new JButton("OK");
    /**
     * Stays null on Cancel, on the window's close button, or when the first load fails.
     */
    private String selectedProfile = null;

    public ProfileSelectDialog(Frame parent) {
        super(parent, "Select Profile", true);
        // Disposing on close ends the blocking setVisible call in the same way Cancel does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        lstProfiles.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lstProfiles.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // OK is enabled only while a row is selected, so getSelectedValue on OK returns a
                // listed name.
                btnOK.setEnabled(lstProfiles.getSelectedIndex() >= 0);
            }
        });
        // Disabled at first because the list starts empty with nothing selected.
        btnOK.setEnabled(false);
        btnOK.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                selectedProfile = lstProfiles.getSelectedValue();
                dispose();
            }
        });
        JButton btnNew = new JButton("New Profile");
        btnNew.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                createProfile();
            }
        });
        JButton btnCancel = new JButton("Cancel");
        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnNew);
        buttons.add(btnCancel);
        buttons.add(btnOK);
        JScrollPane scroll = new JScrollPane(lstProfiles);
        scroll.setBorder(BorderFactory.createTitledBorder("Profiles"));
        getContentPane().add(scroll, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setSize(360, 300);
        setLocationRelativeTo(parent);
    }

    /**
     * Shows the dialog and blocks until it is closed.
     *
     * @return the chosen profile's name, or null when the user cancels or the profiles cannot be
     *         read
     */
    public String selectProfile() {
        // When the first load fails, its error has already been shown, the dialog never opens, and
        // null is returned at once.
        if (loadProfiles(null)) {
            // The dialog is modal, so this call blocks until OK, Cancel or close disposes it.
            setVisible(true);
        }
        return selectedProfile;
    }

    /** Fills the list from the server and selects the given name; false after an error. */
    private boolean loadProfiles(String select) {
        // Before the dialog is shown, the wait window and error box attach to the owner frame;
        // during a reload after a create, they attach to this dialog.
        Window parent = isVisible() ? this : getOwner();
        try {
            List<String> names = Tasks.invokeAndWaitInModalWindow(parent, App.getTaskExecutor(), new CallableTask<List<String>>("Downloading profiles") {
                @Override
                protected List<String> call() throws Exception {
                    ZendeVelClient client = App.getZendeVelClient();
                    return client.getPdfIndexWebService().getPdfIndexProfiles(client.getValidSessionId());
                }
            });
            // The model is cleared only after the download succeeds, so a failed reload leaves the
            // old list showing.
            profilesModel.clear();
            for (String name : names) {
                profilesModel.addElement(name);
            }
            // On the first load select is null, which leaves nothing selected; after a create, the
            // new name is selected and scrolled into view.
            lstProfiles.setSelectedValue(select, true);
            return true;
        } catch (Exception e) {
            JOptionPane.showMessageDialog(parent, e, "Error downloading profiles", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * A new profile's target is the first node that Profile Properties lists (the root node's
     * first child), so what that dialog shows is the real target.
     */
    private void createProfile() {
        String name = JOptionPane.showInputDialog(this, "Please enter a name for the new profile", "New profile", JOptionPane.QUESTION_MESSAGE);
        // A cancelled prompt gives null; a blank or all-space name is ignored in the same way.
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        // Trimmed, so "  Sales " is created as "Sales", and the reload then selects that same
        // trimmed name.
        final String profileName = name.trim();
        try {
            Tasks.invokeAndWaitInModalWindow(this, App.getTaskExecutor(), new CallableTask<Void>("Creating profile") {
                @Override
                protected Void call() throws Exception {
                    ZendeVelClient client = App.getZendeVelClient();
                    // One session id serves all three calls in the task.
                    String sessionId = client.getValidSessionId();
                    long rootNodeId = client.getZendeVelWebService().getRootNode(sessionId).getId();
                    // The target is the root's first child; if the root has no children, get(0)
                    // throws and the error box below reports it.
                    long targetNodeId = client.getZendeVelWebService().getNodeChildren(sessionId, rootNodeId).get(0).getId();
                    client.getPdfIndexWebService().createPdfIndexProfile(sessionId, profileName, targetNodeId);
                    return null;
                }
            });
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e, "Error creating profile", JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Reloaded only after a successful create; the early return above keeps a failed create
        // from refreshing the list.
        loadProfiles(profileName);
    }
}
