package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the four fields below, and propOrder fixes their element order when written.
 * Renaming a field changes the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkHighlightSettings", propOrder = {
    "color",
    "opacity",
    "underlineLink",
    "highlight"
})
public class LinkHighlightSettings {

    protected String color;
    // A primitive int, so an unset opacity is sent as 0 rather than omitted. The code sets no
    // range on it.
    protected int opacity;
    protected boolean underlineLink;
    // A primitive boolean defaults to false when absent, so the XML cannot tell "not set" from
    // false.
    protected boolean highlight;

    /**
     * Gets the value of the color property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getColor() {
        return color;
    }

    /**
     * Sets the value of the color property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * Gets the value of the opacity property.
     *
     */
    public int getOpacity() {
        return opacity;
    }

    /**
     * Sets the value of the opacity property.
     *
     */
    public void setOpacity(int value) {
        this.opacity = value;
    }

    /**
     * Gets the value of the underlineLink property.
     *
     */
    public boolean isUnderlineLink() {
        return underlineLink;
    }

    /**
     * Sets the value of the underlineLink property.
     *
     */
    public void setUnderlineLink(boolean value) {
        this.underlineLink = value;
    }

    /**
     * Gets the value of the highlight property.
     *
     */
    public boolean isHighlight() {
        return highlight;
    }

    /**
     * Sets the value of the highlight property.
     *
     */
    public void setHighlight(boolean value) {
        this.highlight = value;
    }

}
