/*
 * Shows a summary of every task scheduled on an executor, and shows a popup with one progress
 * panel per task. The executor listener adds a record and panel for each scheduled task and
 * removes them when the task ends, doing both on the Swing event thread. After each change,
 * taskListChanged redraws the bar for zero, one or several tasks. With exactly one task, it links
 * the bar itself to that task. Clicking the progress bar toggles the popup, which showPopup places
 * just above the bar, and moves or resizes rebuild it.
 */
package za.co.zendevel.swing.bgtasks.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import za.co.zendevel.swing.bgtasks.Task;
import za.co.zendevel.swing.bgtasks.TaskExecutor;
import za.co.zendevel.swing.bgtasks.TaskExecutorListener;
import za.co.zendevel.swing.bgtasks.TaskListenerAdapter;

/**
 * An implementation of a task status bar that shows an informative status for all executing background tasks
 * of an executor. It can be clicked to get more info on the executing tasks.
 */
public class TaskMonitorStatusBar extends TaskProgressPanel {

    private static final Logger log = LoggerFactory.getLogger(TaskMonitorStatusBar.class);

    /**
     * Only touched on the Swing event thread, because task scheduling and task ending both move
     * their updates there.
     */
    private final List<TaskInfo> tasks = new LinkedList<TaskInfo>();
    private final JPanel popupPanel = new JPanel();
    /**
     * Non-null only while the popup is shown; showPopup assigns it later, from the event queue.
     */
    private Popup popup = null;

    // If only one task is present, the single task panel will be updated
    // This is enabled and disabled using the PanelUpdaterTaskListener link and unlink methods.
    private PanelUpdaterTaskListener singleTaskListener = null;

    public TaskMonitorStatusBar(TaskExecutor executor) {
        // The bar starts in the same idle state that taskListChanged sets when no tasks remain.
        setTaskName(" ");
        setProgressBarVisible(false);
        setCancelButtonEnabled(false);
        setCancelButtonVisible(false);
        setDetailVisible(false);
        setTaskNameHorizontalAlignment(SwingConstants.RIGHT);

        addProgressBarMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicking the progress bar closes an open popup; otherwise it builds and shows a
                // new one.
                if (popup != null) {
                    popup.hide();
                    popup = null;
                } else {
                    showPopup();
                }
            }
        });

        popupPanel.setLayout(new BoxLayout(popupPanel, BoxLayout.Y_AXIS));
        popupPanel.setSize(getWidth(), popupPanel.getHeight());
        popupPanel.setBorder(new LineBorder(Color.GRAY, 1));

        // Rebuilding on a move or resize keeps the popup anchored above the bar, including after
        // the popupPanel changes height when tasks come and go.
        popupPanel.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(ComponentEvent e) {
                resetPopup();
            }

            @Override
            public void componentResized(ComponentEvent e) {
                resetPopup();
            }
        });

        addComponentListener(new ComponentAdapter() {
            @Override
            public void componentMoved(ComponentEvent e) {
                resetPopup();
            }

            @Override
            public void componentResized(ComponentEvent e) {
                resetPopup();
            }
        });

        executor.addTaskExecutorListener(new TaskExecutorListener() {

            @Override
            public void taskScheduled(final TaskExecutor executor, final Task task) {

                // Creates the task's popup panel and linked listener, refreshes the bar, and
                // registers a listener that undoes all of this when the task ends.
                Runnable r = new Runnable() {

                    @Override
                    public void run() {
                        final TaskInfo ti = new TaskInfo(task);
                        ti.initPanel(popupPanel);
                        tasks.add(ti);
                        taskListChanged();
                        task.addTaskListener(new TaskListenerAdapter() {

                            @Override
                            public void taskEnded(final Task task) {
                                Runnable r = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Removal mirrors the additions above; taskListChanged
                                        // then redraws the bar for the tasks that remain.
                                        tasks.remove(ti);
                                        popupPanel.remove(ti.panel);
                                        popupPanel.revalidate();
                                        taskListChanged();
                                    }
                                };
                                log.trace("Task ended event starting");
                                // invokeAndWait cannot be called from the event thread itself, so
                                // the work runs inline there; other threads block until the Swing
                                // updates are done.
                                if (EventQueue.isDispatchThread()) {
                                    r.run();
                                } else {
                                    try {
                                        EventQueue.invokeAndWait(r);
                                    } catch (InterruptedException e) {
                                        log.error("Error handling task ended", e);
                                    } catch (InvocationTargetException e) {
                                        log.error("Error handling task ended", e);
                                    }
                                }
                                log.trace("Task ended event done");
                            }
                        });
                    }
                };

                log.trace("New task event starting");

                try {
                    // The executor's thread waits until the task is in the list and the popup; an
                    // interrupt or an exception inside r is only logged.
                    if (EventQueue.isDispatchThread()) {
                        r.run();
                    } else {
                        try {
                            EventQueue.invokeAndWait(r);
                        } catch (InterruptedException e) {
                            log.error("Error initialising task panel", e);
                        } catch (InvocationTargetException e) {
                            log.error("Error initialising task panel", e);
                        }
                    }
                } finally {
                    log.trace("New task event done");
                }
            }
        });

    }

    private void taskListChanged() {
        // Any existing link from the bar to a single task is dropped first, so it can be recreated
        // for whichever task, if any, is now alone.
        if (singleTaskListener != null) {
            //Remove the link to the single task to prevent it from changing
            //the progress bar directly. In the case of more than one task the progress panel will
            //be used to show overall progress
            singleTaskListener.unlink();
            singleTaskListener = null;
        }
        // Remembers whether the popup was open, so it can be reopened with the new set of task
        // panels; with no tasks it stays closed.
        boolean canPopup = false;
        if (popup != null) {
            canPopup = true;
            popup.hide();
            popup = null;
        }

        int numberOfTasks = tasks.size();
        if (numberOfTasks == 0) {
            canPopup = false;
            setTaskName(" ");
            setProgressBarVisible(false);
            setCancelButtonEnabled(false);
            setCancelButtonVisible(false);
        } else if (numberOfTasks == 1) {
            // With exactly one task, the bar copies that task's panel state and then links itself
            // to the task, so later events update the bar directly.
            TaskInfo ti = tasks.get(0);
            setTaskName(ti.panel.getTaskName());
            setProgressBarVisible(ti.panel.isProgressBarVisible());
            setProgressIndeterminate(ti.panel.isProgressIndeterminate());
            if (!ti.panel.isProgressIndeterminate()) {
                setProgressMaximum(ti.panel.getProgressMaximum());
                setProgressValue(ti.panel.getProgressValue());
            }
            setCancelButtonEnabled(ti.panel.isCancelButtonEnabled());
            setCancelButtonVisible(true);

            singleTaskListener = PanelUpdaterTaskListener.link(ti.task, this);
        } else {
            // For example, three tasks give "3 tasks running..." with an indeterminate bar and a
            // visible but disabled cancel button.
            setTaskName("" + numberOfTasks + " tasks running...");
            setCancelButtonEnabled(false);
            setCancelButtonVisible(true);
            setProgressBarVisible(true);
            setProgressIndeterminate(true);
        }

        if (canPopup) {
            showPopup();
        }
    }

    private void resetPopup() {
        if (popup != null) {
            popup.hide();
            popup = null;
            showPopup();
        }
    }

    private void showPopup() {
        // Set the panels for all the tasks to the width of the status bar
        for (TaskInfo ti : tasks) {
            // Only the width is forced to the bar's width. A panel not yet laid out has height 0
            // and keeps its preferred size, so the layout still chooses its height. For example,
            // bar width 400 and panel height 30 give a size and preferred size of 400x30.
            Dimension dim = new Dimension(getWidth(), ti.panel.getHeight());
            ti.panel.setSize(dim);
            if (dim.height > 0) {
                ti.panel.setPreferredSize(dim);
            }
        }

        // Resize the container panel to the correct size too
        popupPanel.revalidate();

        // Place the popup with its bottom side above the status bar. This is done in a later event so that
        // the layout is done before the popup height is used
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Example: a bar at screen position (100, 700) with a popupPanel 120 pixels high
                // gives x 99 and y 575, so the popup's bottom edge sits 5 pixels above the bar.
                int x = getLocationOnScreen().x - 1;
                int y = getLocationOnScreen().y - popupPanel.getHeight() - 5;
                popup = PopupFactory.getSharedInstance().getPopup(TaskMonitorStatusBar.this, popupPanel, x, y);
                popup.show();
            }
        });
    }

    /**
     * Per-task record holding the task, the popup panel showing its progress and the listener
     * linking the two; panel and taskListener stay null until initPanel runs.
     */
    private static class TaskInfo {

        private final Task task;
        private PanelUpdaterTaskListener taskListener = null;
        private TaskProgressPanel panel = null;

        public TaskInfo(Task task) {
            this.task = task;
        }

        /**
         * Must run on the event thread before the record is added to tasks, because
         * taskListChanged and showPopup read panel.
         */
        public void initPanel(JPanel popupPanel) {
            panel = new TaskProgressPanel();
            panel.setDetailVisible(true);
            panel.setCancelButtonEnabled(task.isCancellable());

            panel.setBorder(new CompoundBorder(new LineBorder(Color.GRAY, 1), new EmptyBorder(3, 3, 3, 3)));
            popupPanel.add(panel);
            popupPanel.revalidate();

            taskListener = PanelUpdaterTaskListener.link(task, panel);
            task.addTaskListener(taskListener);
        }
    }
}
