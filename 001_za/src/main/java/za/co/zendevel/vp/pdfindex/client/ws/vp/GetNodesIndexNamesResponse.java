package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNodesIndexNamesResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="getNodesIndexNamesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nodeIndexesNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNodesIndexNamesResponse", propOrder = {"nodeIndexesNames"})
public class GetNodesIndexNamesResponse {

    // Each string becomes its own nodeIndexesNames element. The field stays null until it is read
    // through the getter or filled by unmarshalling.
    protected List<String> nodeIndexesNames;

    /**
     * Gets the value of the nodeIndexesNames property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nodeIndexesNames property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNodeIndexesNames().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getNodeIndexesNames() {
        // Created on first access so callers can iterate over it without a null check.
        if (nodeIndexesNames == null) {
            nodeIndexesNames = new ArrayList<String>();
        }
        return this.nodeIndexesNames;
    }

}
