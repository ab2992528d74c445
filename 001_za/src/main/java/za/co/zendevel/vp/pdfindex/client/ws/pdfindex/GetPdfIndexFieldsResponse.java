package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPdfIndexFieldsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPdfIndexFieldsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fields" type="{http://zendevel.co.za/vp/webservices/PdfIndex/v4/}PdfIndexFieldInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPdfIndexFieldsResponse", propOrder = {
    "fields"
})
public class GetPdfIndexFieldsResponse {


    // Stays null until the first call to getFields, and zero fields in the response leaves it
    // unset.
    protected List<PdfIndexFieldInfo> fields;

    /**
     * Gets the value of the fields property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fields property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFields().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PdfIndexFieldInfo }
     * 
     * 
     */
    public List<PdfIndexFieldInfo> getFields() {
        // Lazy creation means callers never get null, and an empty response yields an empty list.
        if (fields == null) {
            fields = new ArrayList<PdfIndexFieldInfo>();
        }
        // Returns the live list, so changes made through it change this object.
        return this.fields;
    }

}
