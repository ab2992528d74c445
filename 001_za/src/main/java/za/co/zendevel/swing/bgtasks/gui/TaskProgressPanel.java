/*
 * A single Swing row that shows a task: a name, a smaller grey detail line under it that starts
 * hidden, a progress bar, and an "X" label that acts as a cancel button. Callers drive it only
 * through the setters, which pass each value straight to the matching child component. A click on
 * the "X" label reaches the registered ActionListeners only while the label is enabled. The
 * GroupLayout is installed once in the constructor, and setLayout is overridden so it cannot be
 * replaced later. The progress bar starts indeterminate and becomes determinate as soon as a value
 * is set.
 */
package za.co.zendevel.swing.bgtasks.gui;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.LayoutStyle;

public class TaskProgressPanel extends javax.swing.JPanel {

	/**
	 * Listeners are called in the order they were registered, once for each enabled click. Adding
	 * the same listener twice makes it fire twice, and a remove call takes out only its first
	 * occurrence.
	 */
	private final List<ActionListener> cancelButtonActionListeners = new LinkedList<>();
	private AutoAdjustLabel lblTaskName;
	private AutoAdjustLabel lblDetail;
	private javax.swing.JProgressBar prgProgress;
	private javax.swing.JLabel lblCancel;
	
    public TaskProgressPanel() {
    	lblTaskName = new AutoAdjustLabel();
    	lblDetail = new AutoAdjustLabel();
        prgProgress = new javax.swing.JProgressBar();
        lblCancel = new javax.swing.JLabel();

        // Clears only the bold bit of the current style, so an italic bit stays and the size is
        // unchanged.
        lblTaskName.setLabelFont(lblTaskName.getFont().deriveFont(lblTaskName.getFont().getStyle() & ~java.awt.Font.BOLD));

        // Same non-bold style at two points smaller than the label's current font, so a 12-point
        // font becomes 10.
        lblDetail.setLabelFont(lblDetail.getFont().deriveFont(lblDetail.getFont().getStyle() & ~java.awt.Font.BOLD, lblDetail.getFont().getSize()-2));
        lblDetail.setForeground(Color.GRAY);
		// A hidden component takes no room under GroupLayout's default visibility handling, so the
		// detail row collapses until setDetailVisible(true) is called.
		lblDetail.setVisible(false);
		
    	// Shows activity with no known amount until setProgressValue or
    	// setProgressIndeterminate(false) is called.
    	prgProgress.setIndeterminate(true);

        lblCancel.setText("X");
        lblCancel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // A JLabel fires no action events, so each mouse click is turned into an ActionEvent whose
        // source is the label and whose command is "clicked".
        lblCancel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
            	// A disabled label still receives mouse events, so the enabled state has to be
            	// checked here for setCancelButtonEnabled(false) to block cancellation.
            	if(lblCancel.isEnabled()) {
            		for(ActionListener al : cancelButtonActionListeners) {
            			al.actionPerformed(new ActionEvent(lblCancel, ActionEvent.ACTION_PERFORMED, "clicked"));
            		}
            	}
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
    	// Goes through super because this class's own setLayout does nothing.
    	super.setLayout(layout);
        // The top row holds the stretching name, then the bar at its preferred width, then the
        // cancel label, with fixed 5-pixel gaps between them. The detail line sits below, indented
        // 20 pixels and able to stretch.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(lblDetail, GroupLayout.DEFAULT_SIZE, 10, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
		        .addComponent(lblTaskName, GroupLayout.DEFAULT_SIZE, 10, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 5, 5)
                        .addComponent(prgProgress, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 5, 5)
                        .addComponent(lblCancel))))
        );
        // Name, cancel label and bar share the first row, with the label and bar aligned to its
        // trailing edge. The detail line follows after a related gap and has a preferred height of
        // 15.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
		.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(lblTaskName, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lblCancel, GroupLayout.Alignment.TRAILING, 0, 0, Short.MAX_VALUE)
                    .addComponent(prgProgress, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
		    .addComponent(lblDetail, GroupLayout.DEFAULT_SIZE, 15, Short.MAX_VALUE)
            )
        );
    }
    
    // The layout is fixed in the constructor; outside changes are ignored.
    @Override
    public void setLayout(LayoutManager mgr) {
    	
    }

	public String getTaskName() {
		return lblTaskName.getText();
	}

	public void setTaskName(String taskName) {
		lblTaskName.setText(taskName);
	}
	
	public String getDetailText() {
		return lblDetail.getText();
	}

	public void setDetailText(String detail) {
		lblDetail.setText(detail);
	}

	public boolean isDetailVisible() {
		return lblDetail.isVisible();
	}
	
	public void setDetailVisible(boolean visible) {
		lblDetail.setVisible(visible);
	}

	/**
	 * The listener is attached directly to the progress bar, so it receives every mouse event on
	 * the bar whatever its state.
	 */
	public void addProgressBarMouseListener(MouseListener listener) {
		prgProgress.addMouseListener(listener);
	}
	
	public void addCancelButtonActionListener(ActionListener listener) {
		cancelButtonActionListeners.add(listener);
	}
	
	public boolean removeCancelButtonActionListener(ActionListener listener) {
		return cancelButtonActionListeners.remove(listener);
	}

	public boolean isCancelButtonEnabled() {
		return lblCancel.isEnabled();
	}

	/**
	 * Disabling greys the label and stops the click handler from notifying any cancel listener.
	 */
	public void setCancelButtonEnabled(boolean enabled) {
		lblCancel.setEnabled(enabled);
	}

	public boolean isProgressBarVisible() {
		return prgProgress.isVisible();
	}

	public void setProgressBarVisible(boolean visible) {
		prgProgress.setVisible(visible);
	}

	public boolean isProgressIndeterminate() {
		return prgProgress.isIndeterminate();
	}

	public void setProgressIndeterminate(boolean indeterminate) {
		prgProgress.setIndeterminate(indeterminate);
	}

	public int getProgressMaximum() {
		return prgProgress.getMaximum();
	}

	/**
	 * JProgressBar's default range is 0 to 100, so with a maximum of 200 a value of 50 fills a
	 * quarter of the bar.
	 */
	public void setProgressMaximum(int max) {
		prgProgress.setMaximum(max);
	}

	public int getProgressValue() {
		return prgProgress.getValue();
	}

	/**
	 * Leaves indeterminate mode first, so callers need only supply a value. The bar's model keeps
	 * the value within the minimum and maximum.
	 */
	public void setProgressValue(int value) {
		prgProgress.setIndeterminate(false);
		prgProgress.setValue(value);
	}

	public int getTaskNameHorizontalAlignment() {
		return lblTaskName.getHorizontalAlignment();
	}

	public void setTaskNameHorizontalAlignment(int alignment) {
		lblTaskName.setHorizontalAlignment(alignment);
	}

	public boolean isCancelButtonVisible() {
		return lblCancel.isVisible();
	}

	public void setCancelButtonVisible(boolean visible) {
		lblCancel.setVisible(visible);
	}
}
