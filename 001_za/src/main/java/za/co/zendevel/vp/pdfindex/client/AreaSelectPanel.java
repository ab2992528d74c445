/*
 * A transparent overlay on which the user drags out a rectangle, active only while selection is
 * enabled. A press sets the anchor corner, and each drag moves the opposite corner, kept inside
 * the panel. On release the corners are put in order, and the area is then either reported to
 * listeners or, if either side is under 5 pixels, cleared and reported as deselected. paint draws
 * the current box as a translucent red fill with a red outline.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.LinkedList;
import java.util.List;

public class AreaSelectPanel extends javax.swing.JPanel {
	
	private final List<AreaSelectionListener> listeners = new LinkedList<>();
	
	/**
	 * A value of -1 in tlx means there is no selection. After a release tlx <= brx and tly <= bry,
	 * but during a drag the corners can be in any order.
	 */
	private int tlx = -1;
	private int tly = -1;
	private int brx = -1;
	private int bry = -1;
	private boolean dragging = false;
	private boolean selectEnabled = false;

    public AreaSelectPanel() {
        initComponents();
        setOpaque(false);
		addMouseMotionListener(new MouseMotionAdapter() {
			@Override
			public void mouseDragged(MouseEvent e) {
				// Only a drag whose press happened while selection was enabled is tracked.
				if(dragging) {
					brx = e.getX();
					bry = e.getY();
					int maxWidth = getWidth();
					// Only the moving corner is clamped: on a panel 400 wide, a mouse x of 450
					// gives brx 400 and an x of -10 gives 0.
					if(brx < 0) {
						brx = 0;
					} else if(brx > maxWidth) {
						brx = maxWidth;
					}
					int maxHeight = getHeight();
					if(bry < 0) {
						bry = 0;
					} else if(bry > maxHeight) {
						bry = maxHeight;
					}
					repaint();
				}
			}
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if(selectEnabled) {
					tlx = e.getX();
					tly = e.getY();
					// Starts as a zero-size box, so a click with no drag fails the 5-pixel test on
					// release and clears the selection.
					brx = tlx;
					bry = tly;
					dragging = true;
					repaint();
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				if(selectEnabled) {
					// Swaps the corners so that tl is the top-left. A press at (100,80) and a
					// release at (40,120) give tlx 40, tly 80, brx 100 and bry 120.
					if(brx < tlx) {
						int tmp = tlx;
						tlx = brx;
						brx = tmp;
					}
					if(bry < tly) {
						int tmp = tly;
						tly = bry;
						bry = tmp;
					}
					// A selection that is too thin on either axis is thrown away: a 4 by 50 drag
					// clears everything and sends areaDeselected.
					if(brx-tlx < 5 || bry-tly < 5) {
						tlx = -1;
						tly = -1;
						brx = -1;
						bry = -1;
						for(AreaSelectionListener l : listeners) {
							l.areaDeselected();
						}
					} else {
						for(AreaSelectionListener l : listeners) {
							l.areaSelected(tlx, tly, brx, bry);
						}
					}
					dragging = false;
					repaint();
				}
			}
		});
    }

	public void setSelectEnabled(boolean selectEnabled) {
		this.selectEnabled = selectEnabled;
	}
	
	public boolean isSelectEnabled() {
		return selectEnabled;
	}
	
	public void addAreaSelectionListener(AreaSelectionListener l) {
		listeners.add(l);
	}

	@Override
    public void paint(java.awt.Graphics g) {
        // Works on copies so that a box dragged up or to the left draws correctly while the fields
        // stay unordered until release.
        int mtlx = tlx;
        int mtly = tly;
        int mbrx = brx;
        int mbry = bry;
        if(mbrx < mtlx) {
            mtlx = brx;
            mbrx = tlx;
        }
        if(mbry < mtly) {
            mtly = bry;
            mbry = tly;
        }
        java.awt.Graphics2D g2 = (java.awt.Graphics2D)g;
        if(mtlx > -1) {
            g2.setStroke(new java.awt.BasicStroke(1.0F));
            // An alpha of 50 out of 255 keeps the content under the overlay visible.
            g2.setPaint(new Color(200, 0, 0, 50));
            g2.fillRect(mtlx, mtly, mbrx-mtlx, mbry-mtly);
            g2.setColor(Color.red);
            g2.drawRect(mtlx, mtly, mbrx-mtlx, mbry-mtly);
        }
    }
    
    /**
     * Returns null when there is no selection. Width and height are the differences between the
     * corners, so they are meaningful once the corners have been ordered on release or set by
     * setSelectedArea.
     */
    public Rectangle getSelectedArea() {
        if(tlx < 0) {
            return null;
        } else {
            return new java.awt.Rectangle(tlx, tly, brx-tlx, bry-tly);
        }
    }
    
    /**
     * Sets the area from code without the 5-pixel test or the selectEnabled check, and notifies
     * listeners just as a mouse selection does. r must not be null.
     */
    public void setSelectedArea(java.awt.Rectangle r) {
    	tlx = r.x;
    	tly = r.y;
    	brx = r.x+r.width;
    	bry = r.y+r.height;
    	repaint();
    	for(AreaSelectionListener l : listeners) {
    		l.areaSelected(tlx, tly, brx, bry);
    	}
    }

    private void initComponents() {
        // Empty gaps give a preferred size of 465 by 349 that can grow without limit.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 465, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 349, Short.MAX_VALUE)
        );
    }
    
    /**
     * Corner values are pixel positions in this panel's coordinate space.
     */
    public static interface AreaSelectionListener {
    	public void areaDeselected();
    	public void areaSelected(int topLeftX, int topLeftY, int bottomRightX, int bottomRightY);
    }
}
