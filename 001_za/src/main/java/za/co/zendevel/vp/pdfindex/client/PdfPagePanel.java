/*
 * Shows one rendered PDF page image on a white panel, with a centred "No PDF Page Set" label until
 * an image is given. setPage sizes the panel to the image's pixel size, which other components can
 * follow through resize events, and paint then draws the image at the top-left instead of painting
 * the child label.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class PdfPagePanel extends JPanel {
    /**
     * Null until setPage is called; while null, paint falls back to normal painting so the label
     * is shown.
     */
    private BufferedImage bi = null;
    private float scale = 1f;

    public PdfPagePanel() {
        initComponents();
        setOpaque(true);
        setBackground(Color.WHITE);
    }

    public void setPage(BufferedImage bi) {
        this.bi = bi;
        // A null image throws NullPointerException here. The new size fires a component-resize
        // event that listeners such as PdfSelectPanel use to re-layout.
        setSize(bi.getWidth(), bi.getHeight());
        repaint();
    }

    @Override
    public void paint(Graphics g) {
        if (bi == null) {
            super.paint(g);
        } else {
            // Any area beyond the image, such as when the panel is larger than the picture, ends
            // up white rather than showing old content.
            g.clearRect(0, 0, getWidth(), getHeight());
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(bi, 0, 0, this);
        }
    }

    /**
     * The scale is only stored; the same image, if one is set, is set again and drawn at its own
     * pixel size.
     */
    public void setScale(float scale) {
        this.scale = scale;
        if (bi != null) {
            setPage(bi);
        }
    }

    public float getScale() {
        return scale;
    }

    private void initComponents() {
        lblMessage = new JLabel();
        setLayout(new BorderLayout());

        lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
        lblMessage.setText("No PDF Page Set");
        add(lblMessage, BorderLayout.CENTER);

    }

    private JLabel lblMessage;
}
