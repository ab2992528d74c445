package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper carrying the chunkId that the append and archive calls use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createChunkedFileResponse", propOrder = {
        "chunkId"
})
public class CreateChunkedFileResponse {

    // This is the handle that links appended chunks to the final archive call.
    protected String chunkId;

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

}
