package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getDocumentContentResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="getDocumentContentResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentContent" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocumentContentResponse", propOrder = {"documentContent"})
public class GetDocumentContentResponse {

    // Decoded from base64Binary. It is null when the element is absent and an empty array when the
    // element is present but empty.
    protected byte[] documentContent;

    /**
     * Gets the value of the documentContent property.
     *
     * @return possible object is byte[]
     */
    public byte[] getDocumentContent() {
        return documentContent;
    }

    /**
     * Sets the value of the documentContent property.
     *
     * @param value
     *        allowed object is byte[]
     */
    public void setDocumentContent(byte[] value) {
        this.documentContent = value;
    }

}
