package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for archiveFileResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="archiveFileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="archivedDocument" type="document" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveFileResponse", propOrder = {"archivedDocument"})
public class ArchiveFileResponse {

    // Null when the response carries no archivedDocument element, which the schema allows.
    protected Document archivedDocument;

    /**
     * Gets the value of the archivedDocument property.
     *
     * @return possible object is {@link Document }
     *
     */
    public Document getArchivedDocument() {
        return archivedDocument;
    }

    /**
     * Sets the value of the archivedDocument property.
     *
     * @param value
     *        allowed object is {@link Document }
     *
     */
    public void setArchivedDocument(Document value) {
        this.archivedDocument = value;
    }

}
