package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPdfIndexProfileTargetNodeIdResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPdfIndexProfileTargetNodeIdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="targetNodeId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPdfIndexProfileTargetNodeIdResponse", propOrder = {
    "targetNodeId"
})
public class GetPdfIndexProfileTargetNodeIdResponse {


    // A primitive field, so it reads 0 when the value was never set.
    protected long targetNodeId;

    /**
     * Gets the value of the targetNodeId property.
     * 
     */
    public long getTargetNodeId() {
        // Returns 0 when the value was never set.
        return targetNodeId;
    }

    /**
     * Sets the value of the targetNodeId property.
     * 
     */
    public void setTargetNodeId(long value) {
        // Any long value is accepted, and no range is checked.
        this.targetNodeId = value;
    }

}
