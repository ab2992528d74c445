package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getRootNodeResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="getRootNodeResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rootNode" type="node" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRootNodeResponse", propOrder = {"rootNode"})
public class GetRootNodeResponse {

    // Null when the response has no rootNode element.
    protected Node rootNode;

    /**
     * Gets the value of the rootNode property.
     *
     * @return possible object is {@link Node }
     *
     */
    public Node getRootNode() {
        return rootNode;
    }

    /**
     * Sets the value of the rootNode property.
     *
     * @param value
     *        allowed object is {@link Node }
     *
     */
    public void setRootNode(Node value) {
        this.rootNode = value;
    }

}
