package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getTransportProvidersResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransportProvidersResponse", propOrder = { "transportProviders" })
public class GetTransportProvidersResponse {

	// Filled by JAXB through the field; no setter is provided.
	protected List<String> transportProviders;

	/**
	 * Gets the value of the transportProviders property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the transportProviders property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransportProviders().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getTransportProviders() {
		// Lazy creation means a response with no providers gives an empty, modifiable list instead
		// of null.
		if (transportProviders == null) {
			transportProviders = new ArrayList<String>();
		}
		return this.transportProviders;
	}

}
