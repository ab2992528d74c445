/*
 * Shows one upload job as a row: its name across the top, status text at the left and a progress
 * bar filling the rest, with a grey line under each row to separate stacked jobs.
 */
package za.co.zendevel.vp.printclientuploader.uploader;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * One queued job in the upload queue: its name, what is happening to it, and its progress.
 */
public class JobPanel extends JPanel {
    private final JLabel lblJobName = new JLabel();
    private final JLabel lblStatus = new JLabel();
    private final JProgressBar prgProgress = new JProgressBar();

    public JobPanel() {
        super(new BorderLayout(5, 2));
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, java.awt.Color.GRAY),
                BorderFactory.createEmptyBorder(4, 6, 4, 6)));
        // Clears only the bold bit of the style, so the status is plain even where the look and
        // feel makes labels bold.
        lblStatus.setFont(lblStatus.getFont().deriveFont(lblStatus.getFont().getStyle() & ~java.awt.Font.BOLD));
        add(lblJobName, BorderLayout.NORTH);
        add(lblStatus, BorderLayout.WEST);
        add(prgProgress, BorderLayout.CENTER);
    }

    public void setJobName(String jobName) {
        lblJobName.setText(jobName);
    }

    public void setStatusText(String statusText) {
        lblStatus.setText(statusText);
    }

    public void setProgress(int min, int value, int max) {
        // Range first, then value: the bar clamps the value into its current range, so with an old
        // range of 0 to 100, setting 150 before raising the maximum to 200 would leave 100.
        prgProgress.setMinimum(min);
        prgProgress.setMaximum(max);
        prgProgress.setValue(value);
    }
}
