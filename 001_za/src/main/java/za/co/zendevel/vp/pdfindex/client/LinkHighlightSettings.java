/*
 * A mutable holder for link highlight options that LinkSettingsDialog edits in place. The defaults
 * are highlighting off, underline off, the RGB colour (160,160,255) and opacity 50.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.Color;

public class LinkHighlightSettings {

	private boolean highlightEnabled = false;
	private boolean underlined = false;
	private Color color = new Color(160, 160, 255);
	/**
	 * Set from the dialog's slider, which uses JSlider's default range of 0 to 100.
	 */
	private int opacity = 50;
		
	public boolean isUnderlined() {
		return underlined;
	}

	public void setUnderlined(boolean underlined) {
		this.underlined = underlined;
	}

	public boolean isHighlightEnabled() {
		return highlightEnabled;
	}
	
	public void setHighlightEnabled(boolean highlightEnabled) {
		this.highlightEnabled = highlightEnabled;
	}

	public Color getColor() {
		return color;
	}
	
	public void setColor(Color color) {
		this.color = color;
	}

	public int getOpacity() {
		return opacity;
	}
	
	public void setOpacity(int opacity) {
		this.opacity = opacity;
	}
}
