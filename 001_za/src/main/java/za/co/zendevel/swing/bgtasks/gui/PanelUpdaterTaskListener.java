/*
 * Connects one task to one progress panel. link fills the panel from the task's current state,
 * wires the panel's cancel button to cancel the task, and registers the listener so that later
 * task events update the panel. Every event handler posts its panel change to the Swing event
 * thread with invokeLater, so tasks may report from any thread. unlink removes both registrations,
 * so the panel stops following the task.
 */
package za.co.zendevel.swing.bgtasks.gui;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import za.co.zendevel.swing.bgtasks.Task;
import za.co.zendevel.swing.bgtasks.TaskListener;

/**
 * This task listener updates the generic task panel display with the tasks progress. This is used by both the
 * modal dialog as well as the status bar.
 */
class PanelUpdaterTaskListener implements TaskListener {

    private final Task task;
    private final TaskProgressPanel taskProgressPanel;
    private final ActionListener cancelListener;
    
    /**
     * Private, so instances come only from link, which also registers them with the task and the
     * panel.
     */
    private PanelUpdaterTaskListener(Task task, TaskProgressPanel taskProgressPanel) {
        this.task = task;
        this.taskProgressPanel = taskProgressPanel;
        
        // Kept in a field so that unlink can remove this same listener object from the panel.
        this.cancelListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                task.cancel();
            }
        };
    }

    public Task getTask() {
        return task;
    }

    public TaskProgressPanel getTaskProgressPanel() {
        return taskProgressPanel;
    }
    
    /**
     * Remove this listener from the task as well as its progress panel.
     */
    public void unlink() {
        taskProgressPanel.removeCancelButtonActionListener(cancelListener);
        task.removeTaskListener(this);
    }
    
    /**
     * Add a listener to the specified task that can update the given progress panel on progress changes.
     */
    public static PanelUpdaterTaskListener link(final Task task, final TaskProgressPanel panel) {
        final PanelUpdaterTaskListener listener = new PanelUpdaterTaskListener(task, panel);

        //Initialize the fields
        panel.setTaskName(task.getName());
        // A task that has not started has no status yet, so a fixed placeholder is shown.
        if (!task.isStarted()) {
            panel.setDetailText("Starting");
        } else {
            panel.setDetailText(task.getStatus());
        }

        // The cancel button cancels the task
        panel.addCancelButtonActionListener(listener.cancelListener);
        // The button reflects cancellability at link time; later changes arrive through
        // taskCancellableChanged.
        panel.setCancelButtonEnabled(task.isCancellable());

        task.addTaskListener(listener);
        return listener;
    }

    @Override
    public void taskStatusChanged(final Task task, final String newStatus) {
        // The status is captured in the Runnable, and the event queue runs these updates in the
        // order they were posted.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                taskProgressPanel.setDetailText(newStatus);
            }
        });
    }

    @Override
    public void taskProgressChanged(final Task task, final int progress, final int progressMaximum) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // A negative progress marks an unknown amount of work and switches the bar to
                // indeterminate; otherwise, for example, progress 3 with maximum 10 shows the bar
                // at 3 of 10.
                if (progress < 0) {
                    taskProgressPanel.setProgressIndeterminate(true);
                } else {
                    taskProgressPanel.setProgressMaximum(progressMaximum);
                    taskProgressPanel.setProgressValue(progress);
                }
            }
        });
    }

    @Override
    public void taskStarted(Task task) {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                taskProgressPanel.setDetailText("Started");
            }
        });
    }

    @Override
    public void taskEnded(final Task task) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Once the task has ended, its bar is hidden and cancelling is disabled, but the
                // button keeps its visibility.
                taskProgressPanel.setDetailText("Ended");
                taskProgressPanel.setProgressBarVisible(false);
                taskProgressPanel.setCancelButtonEnabled(false);
            }
        });
    }

    @Override
    public void taskCancellableChanged(final Task task, final boolean cancellable) {
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                if (cancellable) {
                    taskProgressPanel.setCancelButtonEnabled(true);
                    taskProgressPanel.setCancelButtonVisible(true);
                } else {
                    taskProgressPanel.setCancelButtonEnabled(false);
                    taskProgressPanel.setCancelButtonVisible(false);
                }
            }
        });
    }
}
