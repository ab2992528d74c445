/*
 * Wraps a single JLabel in a transparent panel and forces the label to fill exactly the panel's
 * own bounds. The inner label ignores any size other than the panel's current size and any
 * requested position. Listeners on both components call setLabelSize, which copies the panel size
 * into the label's size, preferred size and maximum size. Text, font, alignment, foreground and
 * baseline calls are passed through to the label.
 */
package za.co.zendevel.swing.bgtasks.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This JPanel will always adjust a JLabel to fit inside itself. The label only accepts sizes that match the
 * size of this panel.
 */
class AutoAdjustLabel extends JPanel {

    /**
     * Size requests that differ from the panel's current size are dropped, so a layout manager
     * cannot shrink or grow the label on its own.
     */
    private final JLabel lblText = new JLabel() {
        
        @Override
        public void setSize(Dimension d) {
            // For example, with the panel at 200x20 a request for 150x20 returns without effect,
            // while 200x20 is applied.
            if (!d.equals(AutoAdjustLabel.this.getSize())) {
                return;
            }
            super.setSize(d);
        }
        
        @Override
        public void setSize(int width, int height) {
            Dimension d = new Dimension(width, height);
            if (!d.equals(AutoAdjustLabel.this.getSize())) {
                return;
            }
            super.setSize(width, height);
        }
        
        @Override
        public void setBounds(int x, int y, int width, int height) {
            // The requested position and size are discarded: the label is always placed at the
            // origin with its parent's full width and height, so it must already be inside this
            // panel.
            super.setBounds(0, 0, getParent().getWidth(), getParent().getHeight());
        }
    };

    public AutoAdjustLabel() {
        this.setOpaque(false);
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Min and max follow the preferred size, which setLabelSize keeps equal to the panel size.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblText, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE));
        // Vertically the label uses its own minimum, preferred and maximum sizes, so its height
        // follows the values that setLabelSize sets.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(lblText));
        
        // Keep the label adjusted to the panel size correctly
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                setLabelSize();
            }
            
            @Override
            public void componentShown(ComponentEvent e) {
                setLabelSize();
            }

            @Override
            public void componentMoved(ComponentEvent e) {
                setLabelSize();
            }
        });
        
        // Keep the container and the label's parent in sync
        lblText.addComponentListener(new ComponentAdapter() {
            
            @Override
            public void componentResized(ComponentEvent e) {
                // A resize that the layout applies to the label is checked against the panel here;
                // when the sizes already match, setLabelSize changes nothing.
                setLabelSize();
            }
        });
        
    }

    private void setLabelSize() {
        // Acts only on a mismatch, so a resize event caused by this method leads to no further
        // change. Example: panel 200x20 and label 150x20 give the label a size, preferred size and
        // maximum size of 200x20; the minimum size is not touched.
        if (!lblText.getSize().equals(this.getSize())) {
            lblText.setSize(this.getSize());
            lblText.setPreferredSize(this.getSize());
            lblText.setMaximumSize(this.getSize());
        }
    }

    public void setText(String text) {
        lblText.setText(text);
    }

    public String getText() {
        return lblText.getText();
    }
    
    @Override
    public int getBaseline(int width, int height) {
        return lblText.getBaseline(width, height);
    }
    
    @Override 
    public void setSize(Dimension d) {
        super.setSize(d);
        // After super.setSize the panel already has size d, so the label's guarded setSize accepts
        // it.
        lblText.setSize(d);
    }
    
    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        lblText.setSize(width, height);

    }

    public Font getLabelFont() {
        return lblText.getFont();
    }

    public void setLabelFont(Font font) {
        lblText.setFont(font);
    }

    public int getHorizontalAlignment() {
        return lblText.getHorizontalAlignment();
    }

    public void setHorizontalAlignment(int alignment) {
        lblText.setHorizontalAlignment(alignment);
    }

    public int getVerticalAlignment() {
        return lblText.getVerticalAlignment();
    }

    public void setVerticalAlignment(int alignment) {
        lblText.setVerticalAlignment(alignment);
    }
    
    @Override
    public Color getForeground() {
        // lblText is still null while the JPanel constructor runs, because field initialisers
        // execute after the superclass constructor; calls made then use the panel's own colour.
        if (lblText != null) {
            return lblText.getForeground();
        }
        return super.getForeground();
    }
    
    @Override
    public void setForeground(Color fg) {
        if (lblText != null) {
            lblText.setForeground(fg);
        }
        super.setForeground(fg);
    }
}
