/*
 * Shows a Swing window that lists upload jobs. Each job id gets its own JobPanel, stacked in a
 * scrolling column, and a status label counts how many jobs are still mapped. Each onJob method
 * hands its work to the event dispatch thread with EventQueue.invokeLater, so jobPanelMap and the
 * components are only touched there, in the order the calls were posted. Each id is expected to go
 * from queued, to started and progress, to done; started or progress calls for an id with no entry
 * find no panel and change nothing. A File menu opens the server and proxy dialogs, or exits.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

@SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
public class UploadQueueFrame extends JFrame {
    // Keyed by job id and read or written only inside invokeLater runnables, since a TreeMap is
    // not synchronized. Its size is the count shown in lblStatus, so that count only falls when
    // onJobDone removes an entry.
    private final Map<Long, JobPanel> jobPanelMap = new TreeMap<>();
    
    // initComponents already packs the frame, so its size is known when
    // setLocationRelativeTo(null) centres it on the screen.
    public UploadQueueFrame() {
        initComponents();
        setLocationRelativeTo(null);
        pack();
    }
    
    // pnlJobs uses a vertical BoxLayout, so each new panel is appended below the existing ones.
    // Queuing an id that is already mapped replaces its map entry and leaves the count unchanged,
    // but the earlier panel stays in pnlJobs.
    public void onJobQueued(long id, String fileName) {
        EventQueue.invokeLater(() -> {
            JobPanel jp = new JobPanel();
            jp.setJobName(fileName);
            jp.setStatusText("Waiting to be uploaded");
            jp.setProgress(0, 0, 0);
            jobPanelMap.put(id, jp);
            pnlJobs.add(jp);
            // revalidate makes the layout recompute, so the added panel appears and the scroll
            // pane's extent grows.
            pnlJobs.revalidate();
            // Example: with two jobs already mapped, a third put makes the size 3, and the label
            // reads "3 jobs in queue".
            lblStatus.setText(jobPanelMap.size() + " jobs in queue");
        });
    }
    
    // Marks a queued job as sending and gives its bar the 0..100 range that onJobProgress then
    // fills.
    public void onJobStarted(long id) {
        EventQueue.invokeLater(() -> {
            JobPanel pnl = jobPanelMap.get(id);
            if(pnl != null) {
                pnl.setStatusText("Sending");
                pnl.setProgress(0, 0, 100);
            }
        });
    }
    
    public void onJobDone(long id) {
        EventQueue.invokeLater(() -> {
            // remove both fetches and drops the entry, so a second onJobDone for the same id finds
            // null and only refreshes the label.
            JobPanel pnl = jobPanelMap.remove(id);
            if(pnl != null) {
                pnlJobs.remove(pnl);
                pnlJobs.revalidate();
            }
            lblStatus.setText(jobPanelMap.size() + " jobs in queue");
        });
    }
    
    public void onJobProgress(long id, int progress) {
        // Expects progress as a percentage, since the panel range is set to 0..100.
        // Does nothing if the id was never queued or is already done, since the lookup is null
        // then.
        EventQueue.invokeLater(() -> {
            JobPanel pnl = jobPanelMap.get(id);
            if(pnl != null) {
                pnl.setProgress(0, progress, 100);
            }
        });
    }
    
    // Builds the component tree. The content pane has the scroll pane in row 0, taking all spare
    // space, and the status label in row 1. Inside the scroll pane, jPanel1 holds pnlJobs in row 0
    // and the filler jPanel3 in row 1.
    private void initComponents() {
        GridBagConstraints gridBagConstraints;

        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        pnlJobs = new JPanel();
        jPanel3 = new JPanel();
        lblStatus = new JLabel();
        jMenuBar1 = new JMenuBar();
        jMenu1 = new JMenu();
        mnuFileManageServers = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        mnuFileProxySettings = new JMenuItem();
        jSeparator2 = new JPopupMenu.Separator();
        mnuFileQuit = new JMenuItem();

        setTitle("Virtual Postman Printer");
        setPreferredSize(new Dimension(600, 400));
        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        pnlJobs.setBackground(new Color(255, 51, 51));
        pnlJobs.setLayout(new BoxLayout(pnlJobs, BoxLayout.Y_AXIS));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // A horizontal fill with weightx 1 stretches the job list to the full width while keeping
        // its natural stacked height.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(pnlJobs, gridBagConstraints);

        //filler panel that pushes the job list to the top
        jPanel3.setPreferredSize(new Dimension(0, 0));

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 534, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 331, Short.MAX_VALUE)
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // Only the filler has a weighty, so it takes all spare height below pnlJobs instead of the
        // job panels being spread apart.
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel3, gridBagConstraints);

        jScrollPane1.setViewportView(jPanel1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jScrollPane1, gridBagConstraints);

        // Clears only the bold bit of the font style and keeps any italic bit.
        lblStatus.setFont(lblStatus.getFont().deriveFont(lblStatus.getFont().getStyle() & ~java.awt.Font.BOLD));
        lblStatus.setText("0 jobs in queue");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        getContentPane().add(lblStatus, gridBagConstraints);

        jMenu1.setMnemonic('f');
        jMenu1.setText("File");

        mnuFileManageServers.setText("Manage Servers");
        mnuFileManageServers.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mnuFileManageServersActionPerformed(evt);
            }
        });
        jMenu1.add(mnuFileManageServers);
        jMenu1.add(jSeparator1);

        mnuFileProxySettings.setText("Proxy Settings");
        mnuFileProxySettings.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mnuFileProxySettingsActionPerformed(evt);
            }
        });
        jMenu1.add(mnuFileProxySettings);
        jMenu1.add(jSeparator2);

        // Ctrl+Q triggers Quit even while the menu is closed.
        mnuFileQuit.setAccelerator(KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Q, java.awt.event.InputEvent.CTRL_MASK));
        mnuFileQuit.setMnemonic('q');
        mnuFileQuit.setText("Quit");
        mnuFileQuit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                mnuFileQuitActionPerformed(evt);
            }
        });
        jMenu1.add(mnuFileQuit);

        jMenuBar1.add(jMenu1);

        setJMenuBar(jMenuBar1);

        pack();
    }
    
    private void mnuFileQuitActionPerformed(ActionEvent evt) {
        // Ends the JVM at once with status 0.
        System.exit(0);
    }
    
    private void mnuFileManageServersActionPerformed(ActionEvent evt) {
        // Opened through invokeLater so the menu event completes first. The dialog is modal, owned
        // by this frame, and is given the result of ProfileManager.getProfiles().
        EventQueue.invokeLater(() -> new ServersDialog(UploadQueueFrame.this, true, ProfileManager.getProfiles()).setVisible(true));
    }
    
    private void mnuFileProxySettingsActionPerformed(ActionEvent evt) {
        EventQueue.invokeLater(() -> new ProxySettingsDialog(UploadQueueFrame.this, true).setVisible(true));
    }
    
    private JMenu jMenu1;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JPopupMenu.Separator jSeparator1;
    private JPopupMenu.Separator jSeparator2;
    private JLabel lblStatus;
    private JMenuItem mnuFileManageServers;
    private JMenuItem mnuFileProxySettings;
    private JMenuItem mnuFileQuit;
    private JPanel pnlJobs;
}
