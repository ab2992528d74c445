package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields below, and propOrder fixes the order of their elements on the
 * wire. Adding a field means adding it to propOrder too, or JAXB rejects the class at context
 * creation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pdfIndexFieldInfo", propOrder = {
    "name",
    "link",
    "documentIdentifier",
    "firstPageIdentifier",
    "tlx",
    "tly",
    "brx",
    "bry",
    "pattern",
    "linkHighlightSettings"
})
public class PdfIndexFieldInfo {

    protected String name;
    // The three flags are primitive booleans, so an absent element reads as false and is always
    // written, never omitted.
    protected boolean link;
    protected boolean documentIdentifier;
    protected boolean firstPageIdentifier;
    // The four floats default to 0 when unset, so a bean left untouched describes the point 0,0 to
    // 0,0. The code does not check that brx is at least tlx or that bry is at least tly.
    protected float tlx;
    protected float tly;
    protected float brx;
    protected float bry;
    // Held as a plain string. The code gives it no meaning and does no validation.
    protected String pattern;
    // May be null. Nothing here ties it to the link flag, so a non-null value is still sent when
    // link is false.
    protected LinkHighlightSettings linkHighlightSettings;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the link property.
     *
     */
    public boolean isLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     *
     */
    public void setLink(boolean value) {
        this.link = value;
    }

    /**
     * Gets the value of the documentIdentifier property.
     *
     */
    public boolean isDocumentIdentifier() {
        return documentIdentifier;
    }

    /**
     * Sets the value of the documentIdentifier property.
     *
     */
    public void setDocumentIdentifier(boolean value) {
        this.documentIdentifier = value;
    }

    /**
     * Gets the value of the firstPageIdentifier property.
     *
     */
    public boolean isFirstPageIdentifier() {
        return firstPageIdentifier;
    }

    /**
     * Sets the value of the firstPageIdentifier property.
     *
     */
    public void setFirstPageIdentifier(boolean value) {
        this.firstPageIdentifier = value;
    }

    /**
     * Gets the value of the tlx property.
     *
     */
    public float getTlx() {
        return tlx;
    }

    /**
     * Sets the value of the tlx property.
     *
     */
    public void setTlx(float value) {
        this.tlx = value;
    }

    /**
     * Gets the value of the tly property.
     *
     */
    public float getTly() {
        return tly;
    }

    /**
     * Sets the value of the tly property.
     *
     */
    public void setTly(float value) {
        this.tly = value;
    }

    /**
     * Gets the value of the brx property.
     *
     */
    public float getBrx() {
        return brx;
    }

    /**
     * Sets the value of the brx property.
     *
     */
    public void setBrx(float value) {
        this.brx = value;
    }

    /**
     * Gets the value of the bry property.
     *
     */
    public float getBry() {
        return bry;
    }

    /**
     * Sets the value of the bry property.
     *
     */
    public void setBry(float value) {
        this.bry = value;
    }

    /**
     * Gets the value of the pattern property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPattern(String value) {
        this.pattern = value;
    }

    /**
     * Gets the value of the linkHighlightSettings property.
     *
     * @return possible object is {@link LinkHighlightSettings }
     *
     */
    public LinkHighlightSettings getLinkHighlightSettings() {
        return linkHighlightSettings;
    }

    /**
     * Sets the value of the linkHighlightSettings property.
     *
     * @param value allowed object is {@link LinkHighlightSettings }
     *
     */
    public void setLinkHighlightSettings(LinkHighlightSettings value) {
        this.linkHighlightSettings = value;
    }

}
