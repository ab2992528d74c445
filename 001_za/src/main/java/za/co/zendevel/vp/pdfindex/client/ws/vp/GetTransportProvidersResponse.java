package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getTransportProvidersResponse complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="getTransportProvidersResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="transportProviders" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransportProvidersResponse", propOrder = {"transportProviders"})
public class GetTransportProvidersResponse {

    // Each entry becomes one repeated transportProviders element. The list may contain zero
    // entries.
    protected List<String> transportProviders;

    /**
     * Gets the value of the transportProviders property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transportProviders property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransportProviders().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getTransportProviders() {
        // Created on first access, so a response with no providers gives back an empty list rather
        // than null.
        if (transportProviders == null) {
            transportProviders = new ArrayList<String>();
        }
        return this.transportProviders;
    }

}
