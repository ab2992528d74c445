/*
 * Places a selection overlay above a PDF page panel on dark grey, so a rectangle can be picked
 * over the rendered page. Both sit at the origin of a layered pane that is kept the page panel's
 * size; each resize of the page panel calls setSizes, which grows this panel to at least the
 * scroll pane size and centres the page when it fits. setScale changes the page panel's scale and
 * rescales any selected rectangle by the ratio of new to old scale.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;

public class PdfSelectPanel extends JPanel {
    private final AreaSelectPanel selectPanel = new AreaSelectPanel();
    private final PdfPagePanel imagePanel;
    private final JLayeredPane layeredPane = new JLayeredPane();
    /**
     * Defaults used until setScrollPaneSize supplies the real viewport size.
     */
    private int scrollPaneWidth = 100;
    private int scrollPaneHeight = 100;

    public PdfSelectPanel(PdfPagePanel imagePanel) {
        this.imagePanel = imagePanel;
        initComponents();

        // The higher layer is drawn above, so the selection panel paints over the page.
        layeredPane.add(imagePanel, new Integer(1));
        layeredPane.add(selectPanel, new Integer(2));
        imagePanel.setLocation(0, 0);
        selectPanel.setLocation(0, 0);

        // setPage resizes the page panel, so this keeps the overlay and layout in step with each
        // new page.
        imagePanel.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                setSizes();
            }
        });
        // The layout is null (see initComponents), so the layered pane is placed only by
        // setLocation in setSizes.
        add(layeredPane);
        setSizes();
        invalidate();
    }

    public AreaSelectPanel getSelectPanel() {
        return selectPanel;
    }

    public void setScrollPaneSize(int width, int height) {
        scrollPaneWidth = width;
        scrollPaneHeight = height;
        setSizes();
    }

    /**
     * The cast truncates toward zero, so 7 at scale 1.5 gives 10, not 11.
     */
    private int scaleInt(int i, float scale) {
        return (int) (i * scale);
    }

    public void setScale(float scale) {

        // Read before the new scale is applied, since the ratio between them is needed. Example:
        // old 1, new 1.5, selection (10, 20, 100, 40) becomes (15, 30, 150, 60).
        float oldScale = imagePanel.getScale();
        imagePanel.setScale(scale);
        Rectangle r = selectPanel.getSelectedArea();
        if (r != null) {
            float appliedScale = scale / oldScale;
            r.x = scaleInt(r.x, appliedScale);
            r.y = scaleInt(r.y, appliedScale);
            r.width = scaleInt(r.width, appliedScale);
            r.height = scaleInt(r.height, appliedScale);
            selectPanel.setSelectedArea(r);
        }

    }

    private void setSizes() {

        layeredPane.setSize(imagePanel.getSize());
        selectPanel.setSize(imagePanel.getSize());

        // Example: a 600x800 page in a 1000x900 panel with a 1000x900 scroll pane gives nw 1000,
        // nh 900 and the page at (200, 50).
        if (layeredPane.getWidth() <= getWidth() && layeredPane.getHeight() <= getHeight()) {
            // page fits: grow to the scroll pane size and centre the page
            int nw = scrollPaneWidth;
            int nh = scrollPaneHeight;
            if (layeredPane.getWidth() > nw) {
                nw = layeredPane.getWidth();
            }
            if (layeredPane.getHeight() > nh) {
                nh = layeredPane.getHeight();
            }
            int wd = nw - layeredPane.getWidth();
            int hd = nh - layeredPane.getHeight();
            layeredPane.setLocation(wd / 2, hd / 2);

            // The sizes are set only when they differ from the current size.
            if (nh != getHeight() || nw != getWidth()) {
                Dimension size = new Dimension(nw, nh);

                setSize(nw, nh);
                setMinimumSize(size);
                setPreferredSize(size);
            }
        } else {
            // The page is larger in at least one direction: the panel grows to cover it in both,
            // never shrinks here, and the page is pinned to the top-left. Example: a 1200x800 page
            // in a 1000x900 panel gives 1200x900.
            int nw = getWidth();
            int nh = getHeight();
            if (layeredPane.getWidth() > nw) {
                nw = layeredPane.getWidth();
            }
            if (layeredPane.getHeight() > nh) {
                nh = layeredPane.getHeight();
            }
            setSize(nw, nh);
            setMinimumSize(new Dimension(nw, nh));
            setPreferredSize(getMinimumSize());

            layeredPane.setLocation(0, 0);
        }
        repaint();
    }

    private void initComponents() {

        setBackground(new Color(51, 51, 51));
        setLayout(null);

    }

}
