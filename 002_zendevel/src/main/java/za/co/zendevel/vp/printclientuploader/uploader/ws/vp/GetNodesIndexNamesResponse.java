package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNodesIndexNamesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNodesIndexNamesResponse", propOrder = { "nodeIndexesNames" })
public class GetNodesIndexNamesResponse {

	// No setter exists; JAXB fills this list through the field, and callers change it through the
	// getter.
	protected List<String> nodeIndexesNames;

	/**
	 * Gets the value of the nodeIndexesNames property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the nodeIndexesNames property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNodeIndexesNames().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getNodeIndexesNames() {
		// Lazy creation means a response with no names gives an empty list, not null, so callers
		// need no null check.
		if (nodeIndexesNames == null) {
			nodeIndexesNames = new ArrayList<String>();
		}
		return this.nodeIndexesNames;
	}

}
