package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPdfIndexProfilesResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPdfIndexProfilesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profileNames" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPdfIndexProfilesResponse", propOrder = {
    "profileNames"
})
public class GetPdfIndexProfilesResponse {


    // Stays null until first accessed, and zero names in the response leaves it unset.
    protected List<String> profileNames;

    /**
     * Gets the value of the profileNames property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the profileNames property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProfileNames().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getProfileNames() {
        // Lazy creation means callers never get null, and no profiles yields an empty list.
        if (profileNames == null) {
            profileNames = new ArrayList<String>();
        }
        // Returns the live list, so changes made through it change this object.
        return this.profileNames;
    }

}
