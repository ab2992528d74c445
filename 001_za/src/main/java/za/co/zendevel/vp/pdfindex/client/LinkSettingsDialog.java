/*
 * A modal dialog that edits a LinkHighlightSettings in place. editLinkSettings builds the dialog,
 * fills the controls from the current settings, waits inside setVisible until the dialog is
 * disposed, and then reports whether OK closed it. Only the OK handler copies the control values
 * back to the settings. Cancel and the window's close button leave the settings untouched. Until
 * OK is pressed, the chosen colour lives only as the background of the colour button.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JDialog;
import javax.swing.LayoutStyle.ComponentPlacement;

public class LinkSettingsDialog extends JDialog {

	private final LinkHighlightSettings highlightSettings;
	/**
	 * Set only by the OK handler, so Cancel and closing the window both leave it false.
	 */
	private boolean closedByOK = false;
	
    /**
     * initComponents has to run first because it creates the controls filled in below. It also
     * calls pack, so the dialog's size is known when it is centred over the parent.
     */
    private LinkSettingsDialog(Frame parent, boolean modal, LinkHighlightSettings settings) {
        super(parent, modal);
        initComponents();
        highlightSettings = settings;
        btnSelectColor.setBackground(highlightSettings.getColor());
        sldOpacity.setValue(highlightSettings.getOpacity());
        chkHighlight.setSelected(highlightSettings.isHighlightEnabled());
        chkUnderlineLinks.setSelected(highlightSettings.isUnderlined());
        setLocationRelativeTo(parent);
    }
    
    /**
     * Because the dialog is modal, setVisible returns only after dispose. The flag read next has
     * therefore already been set if OK was pressed.
     */
    public static boolean editLinkSettings(Frame parent, LinkHighlightSettings settings) {
    	LinkSettingsDialog dlg = new LinkSettingsDialog(parent, true, settings);
        dlg.setVisible(true);
        return dlg.closedByOK;
    }

    private void initComponents() {
        chkHighlight = new javax.swing.JCheckBox();
        btnCancel = new javax.swing.JButton();
        btnOK = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        btnSelectColor = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        sldOpacity = new javax.swing.JSlider();
        chkUnderlineLinks = new javax.swing.JCheckBox();

        // Closing the window disposes the dialog without setting closedByOK, so it counts as a
        // cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Link Settings");

        chkHighlight.setText("Highlight Links");

        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnCancelActionPerformed(evt);
            }
        });

        btnOK.setText("OK");
        btnOK.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnOKActionPerformed(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder("Highlighting Settings"));

        jLabel1.setText("Color:");

        // A blank label keeps the button acting as a colour swatch for its background.
        btnSelectColor.setText(" ");
        btnSelectColor.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSelectColorActionPerformed(evt);
            }
        });

        jLabel2.setText("Opacity:");

        // On the default 0 to 100 range, this gives a labelled major tick every 10 and a minor
        // tick every 2.
        sldOpacity.setMajorTickSpacing(10);
        sldOpacity.setMinorTickSpacing(2);
        sldOpacity.setPaintLabels(true);
        sldOpacity.setPaintTicks(true);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Labels sit in one column, and the colour button and the slider share a second column
        // that stretches, with a preferred slider width of 304.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel1))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(btnSelectColor, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(sldOpacity, GroupLayout.DEFAULT_SIZE, 304, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(btnSelectColor))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(sldOpacity, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addContainerGap())))
        );

        chkUnderlineLinks.setText("Underline Links");

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The buttons are pushed to the trailing edge, and the settings panel is indented 29
        // pixels under the highlight checkbox.
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(Alignment.TRAILING)
                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(chkUnderlineLinks, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(layout.createSequentialGroup()
                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btnOK)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btnCancel))
                    .addGroup(Alignment.LEADING, layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(chkHighlight, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(chkHighlight)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addComponent(chkUnderlineLinks)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(btnCancel)
                    .addComponent(btnOK))
                .addContainerGap())
        );

        // Sizes the dialog to its components' preferred sizes, which the constructor relies on
        // before centring.
        pack();
    }

    private void btnSelectColorActionPerformed(java.awt.event.ActionEvent evt) {
        // The chooser always opens on the saved settings colour, not on a colour picked earlier in
        // this dialog. It returns null when the user cancels the chooser, and in that case the
        // swatch keeps its colour.
        Color chosenColor = javax.swing.JColorChooser.showDialog(this, "Select link highlight color", highlightSettings.getColor());
        if(chosenColor != null) {
        	btnSelectColor.setBackground(chosenColor);
        }
    }

    private void btnCancelActionPerformed(java.awt.event.ActionEvent evt) {
    	// Deferring the dispose to a later event-thread task leaves closedByOK false, so
    	// editLinkSettings returns false.
    	java.awt.EventQueue.invokeLater(new Runnable() {
    		public void run() {
    			dispose();
    		}
    	});
    }

    private void btnOKActionPerformed(java.awt.event.ActionEvent evt) {
    	// The settings are written and the flag is set in the same deferred task, before dispose,
    	// so both are done by the time the blocked setVisible call in editLinkSettings returns.
    	java.awt.EventQueue.invokeLater(new Runnable() {
    		public void run() {
    			highlightSettings.setOpacity(sldOpacity.getValue());
    			highlightSettings.setHighlightEnabled(chkHighlight.isSelected());
    			// The swatch background holds either the starting colour or the last colour picked
    			// in the chooser.
    			highlightSettings.setColor(btnSelectColor.getBackground());
				highlightSettings.setUnderlined(chkUnderlineLinks.isSelected());
    			closedByOK = true;
    			dispose();
    		}
    	});
    }

    /**
     * Every control is created in initComponents, so none is null once the constructor has run.
     */
    private javax.swing.JButton btnCancel;
    private javax.swing.JButton btnOK;
    private javax.swing.JButton btnSelectColor;
    private javax.swing.JCheckBox chkHighlight;
    private javax.swing.JCheckBox chkUnderlineLinks;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JSlider sldOpacity;
}
