package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for appendToChunkedFile. Field access means JAXB reads these fields directly,
 * and propOrder fixes their element order on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appendToChunkedFile", propOrder = {
        "sessionId",
        "chunkId",
        "data"
})
public class AppendToChunkedFile {

    // The chunkId should be the value createChunkedFile returned for the same session.
    protected String sessionId;
    protected String chunkId;
    // JAXB maps a byte[] field to base64Binary, so the raw bytes travel base64-encoded inside the
    // XML.
    protected byte[] data;

    /**
     * Gets the value of the sessionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Sets the value of the sessionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSessionId(String value) {
        this.sessionId = value;
    }

    /**
     * Gets the value of the chunkId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChunkId() {
        return chunkId;
    }

    /**
     * Sets the value of the chunkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChunkId(String value) {
        this.chunkId = value;
    }

    /**
     * Gets the value of the data property.
     * 
     * @return
     *     possible object is
     *     {@link byte[]}
     *     
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Sets the value of the data property.
     * 
     * @param value
     *     allowed object is
     *     {@link byte[]}
     *     
     */
    public void setData(byte[] value) {
        // The array is stored as given, not copied, so changing it after this call changes what
        // gets sent.
        this.data = ((byte[]) value);
    }

}
