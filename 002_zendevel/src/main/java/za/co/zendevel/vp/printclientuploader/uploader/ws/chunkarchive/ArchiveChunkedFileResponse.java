package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the id that archiveChunkedFile returns.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "archiveChunkedFileResponse", propOrder = {
        "archiveId"
})
public class ArchiveChunkedFileResponse {

    // This is a primitive long, so an absent element reads as 0.
    protected long archiveId;

    /**
     * Gets the value of the archiveId property.
     * 
     */
    public long getArchiveId() {
        return archiveId;
    }

    /**
     * Sets the value of the archiveId property.
     * 
     */
    public void setArchiveId(long value) {
        this.archiveId = value;
    }

}
