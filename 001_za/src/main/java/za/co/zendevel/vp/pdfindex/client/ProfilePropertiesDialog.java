/*
 * Modal dialog for renaming a PDF-index profile and choosing its target node.
 * editProfileProperties fills in the name, queues a background task that walks the node tree under
 * the web service's root and reads the profile's current target, then fills the combo box on the
 * event thread and enables OK. OK queues a save task that calls the rename and set-target services
 * only for values that changed, then closes the dialog. profileName and targetNodeId are shared
 * between these tasks and the event thread and hold the last values saved.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

import za.co.zendevel.swing.bgtasks.DefaultTaskExecutor;
import za.co.zendevel.swing.bgtasks.Task;
import za.co.zendevel.swing.bgtasks.TaskExecutor;
import za.co.zendevel.swing.bgtasks.gui.TaskMonitorStatusBar;
import za.co.zendevel.vp.pdfindex.client.ws.vp.Node;

public class ProfilePropertiesDialog extends JDialog {
    /**
     * Background tasks for downloading and saving run here; the status bar at the bottom is built
     * on this executor.
     */
    private final TaskExecutor taskExecutor = new DefaultTaskExecutor();
    private final TaskMonitorStatusBar taskStatusBar;
    /**
     * Holds NodeInfo entries in depth-first order; the combo box displays them through toString.
     */
    private final DefaultComboBoxModel nodesModel = new DefaultComboBoxModel();
    private final ZendeVelClient vpClient;
    private String profileName = null;
    /**
     * -1 until the download reads the current target; saving compares the chosen node with it to
     * decide whether to call the service.
     */
    private long targetNodeId = -1;

    public ProfilePropertiesDialog(Frame parent, ZendeVelClient vpClient) {
        // Modal, so setVisible(true) in editProfileProperties blocks until the dialog is disposed.
        super(parent, true);
        this.vpClient = vpClient;
        taskStatusBar = new TaskMonitorStatusBar(taskExecutor);

        initComponents();

        cmbNodes.setModel(nodesModel);

        setLocationRelativeTo(parent);

    }

    /**
     * profileName must be set before the download is queued, because the task uses it to look up
     * the current target. Returns only after the dialog closes.
     */
    public void editProfileProperties(String profileName) {
        this.profileName = profileName;
        txtProfileName.setText(profileName);
        downloadAvailableNodes();
        setVisible(true);
    }

    /**
     * After editProfileProperties returns, this is the new name if a rename was saved, otherwise
     * the name that was passed in.
     */
    public String getProfileName() {
        return profileName;
    }

    private void downloadAvailableNodes() {
        // Clears entries left from an earlier edit; it is queued on the event thread ahead of the
        // task's later refill.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                nodesModel.removeAllElements();
            }
        });
        taskExecutor.queueTask(new Task("Downloading available nodes") {
            @Override
            protected void execute() {
                try {
                    // The root node itself is not listed; its children appear at level 0 and
                    // deeper nodes are indented.
                    Node rootNode = vpClient.getZendeVelWebService().getRootNode(vpClient.getValidSessionId());
                    final List<NodeInfo> nodes = new LinkedList<NodeInfo>();
                    for (Node n : vpClient.getZendeVelWebService().getNodeChildren(vpClient.getValidSessionId(), rootNode.getId())) {
                        addNodeToList(nodes, n, 0);
                    }
                    targetNodeId = vpClient.getPdfIndexWebService().getPdfIndexProfileTargetNodeId(vpClient.getValidSessionId(), profileName);
                    EventQueue.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            nodesModel.removeAllElements();
                            // Falls back to the first entry when no node matches the target, such
                            // as while it is still -1.
                            int selectedIndex = 0;
                            for (int i = 0; i < nodes.size(); i++) {
                                NodeInfo ni = nodes.get(i);
                                if (ni.id == targetNodeId) {
                                    selectedIndex = i;
                                }
                                nodesModel.addElement(ni);
                            }
                            cmbNodes.setSelectedIndex(selectedIndex);
                            btnOK.setEnabled(true);
                        }
                    });

                } catch (Exception e) {
                    // On failure the event-thread update is never queued, so OK stays disabled and
                    // nothing can be saved.
                    throw new RuntimeException(e);
                }
            }

            // depth-first walk of the node tree, recording each node's depth for indentation
            private void addNodeToList(List<NodeInfo> nodes, Node node, int level) {
                NodeInfo ni = new NodeInfo(node.getId(), node.getName(), level);
                nodes.add(ni);
                // One web-service call per node, so large trees take one round trip for each node.
                for (Node n : vpClient.getZendeVelWebService().getNodeChildren(vpClient.getValidSessionId(), node.getId())) {
                    addNodeToList(nodes, n, level + 1);
                }
            }
        });
    }

    /**
     * jPanel1 is the task status bar itself, so the border and layout set below apply to it.
     */
    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        txtProfileName = new JTextField();
        cmbNodes = new JComboBox<>();
        btnOK = new JButton();
        btnCancel = new JButton();
        jPanel1 = taskStatusBar;

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("Profile Properties");

        jLabel1.setText("Profile Name:");

        jLabel2.setText("Target Node:");

        btnOK.setText("OK");
        // Stays disabled until the node list has loaded and a node is selected.
        btnOK.setEnabled(false);
        btnOK.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnOKActionPerformed(evt);
            }
        });

        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 411, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 26, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jLabel2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(cmbNodes, 0, 284, Short.MAX_VALUE)
                        .addComponent(txtProfileName, GroupLayout.DEFAULT_SIZE, 284, Short.MAX_VALUE))
                    .addContainerGap())
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addContainerGap(262, Short.MAX_VALUE)
                    .addComponent(btnCancel)
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(btnOK)
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel1)
                        .addComponent(txtProfileName, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabel2)
                        .addComponent(cmbNodes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnOK)
                        .addComponent(btnCancel))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        pack();
    }

    private void btnCancelActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                dispose();
            }
        });
    }

    private void btnOKActionPerformed(ActionEvent evt) {
        // Both values are read on the event thread before the task is queued, so the background
        // task does not touch the widgets.
        final String newProfileName = txtProfileName.getText().trim();
        final NodeInfo ni = (NodeInfo) cmbNodes.getSelectedItem();

        taskExecutor.queueTask(new Task("Saving") {
            @Override
            protected void execute() {
                try {
                    // The rename runs first so the target update below uses the new name. Example:
                    // renaming "A" to "B" and changing the node renames, then sets the target on
                    // "B".
                    if (!newProfileName.equals(profileName)) {
                        vpClient.getPdfIndexWebService().renamePdfIndexProfile(vpClient.getValidSessionId(), profileName, newProfileName);
                        profileName = newProfileName;
                    }

                    if (ni.id != targetNodeId) {
                        vpClient.getPdfIndexWebService().setPdfIndexProfileTargetNodeId(vpClient.getValidSessionId(), profileName, ni.id);
                        targetNodeId = ni.id;
                    }
                    EventQueue.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            dispose();
                        }
                    });
                } catch (final Exception e) {
                    EventQueue.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            JOptionPane.showMessageDialog(ProfilePropertiesDialog.this, e, "Error aving profile", JOptionPane.ERROR_MESSAGE);
                        }
                    });
                }
            }
        });
    }
    private JButton btnCancel;
    private JButton btnOK;
    private JComboBox cmbNodes;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JTextField txtProfileName;

    /**
     * Holds one node from the downloaded tree; level is its depth below the root's children.
     */
    private static class NodeInfo {
        private final long id;
        private final String name;
        private final int level;

        public NodeInfo(long id, String name, int level) {
            this.id = id;
            this.name = name;
            this.level = level;
        }

        /**
         * Indents four spaces per level, so a level-2 node shows as eight spaces followed by its
         * name in the combo box.
         */
        @Override
        public String toString() {
            String r = "";
            for (int i = 0; i < level; i++) {
                r += "    ";
            }
            return r + name;
        }

    }
}
