package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDeliveryProfile complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDeliveryProfile", propOrder = { "sessionId", "nodeId", "nodeIndexName", "indexMatch", "transportProvider",
		"destination", "contactName", "companyName", "collationLevel" })
public class CreateDeliveryProfile {

	// Field order must follow propOrder, because the schema sequence gives the order of the
	// elements on the wire.
	protected String sessionId;
	// An absent nodeId unmarshals as zero, since a primitive cannot hold null.
	protected long nodeId;
	protected String nodeIndexName;
	protected String indexMatch;
	protected String transportProvider;
	protected String destination;
	protected String contactName;
	protected String companyName;
	// An absent collationLevel unmarshals as zero; the type itself sets no range on it.
	protected int collationLevel;

	/**
	 * Gets the value of the sessionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Sets the value of the sessionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSessionId(String value) {
		this.sessionId = value;
	}

	/**
	 * Gets the value of the nodeId property.
	 * 
	 */
	public long getNodeId() {
		return nodeId;
	}

	/**
	 * Sets the value of the nodeId property.
	 * 
	 */
	public void setNodeId(long value) {
		this.nodeId = value;
	}

	/**
	 * Gets the value of the nodeIndexName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNodeIndexName() {
		return nodeIndexName;
	}

	/**
	 * Sets the value of the nodeIndexName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNodeIndexName(String value) {
		this.nodeIndexName = value;
	}

	/**
	 * Gets the value of the indexMatch property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIndexMatch() {
		return indexMatch;
	}

	/**
	 * Sets the value of the indexMatch property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIndexMatch(String value) {
		this.indexMatch = value;
	}

	/**
	 * Gets the value of the transportProvider property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransportProvider() {
		return transportProvider;
	}

	/**
	 * Sets the value of the transportProvider property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransportProvider(String value) {
		this.transportProvider = value;
	}

	/**
	 * Gets the value of the destination property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDestination() {
		return destination;
	}

	/**
	 * Sets the value of the destination property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDestination(String value) {
		this.destination = value;
	}

	/**
	 * Gets the value of the contactName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContactName() {
		return contactName;
	}

	/**
	 * Sets the value of the contactName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContactName(String value) {
		this.contactName = value;
	}

	/**
	 * Gets the value of the companyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Sets the value of the companyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCompanyName(String value) {
		this.companyName = value;
	}

	/**
	 * Gets the value of the collationLevel property.
	 * 
	 */
	public int getCollationLevel() {
		return collationLevel;
	}

	/**
	 * Sets the value of the collationLevel property.
	 * 
	 */
	public void setCollationLevel(int value) {
		this.collationLevel = value;
	}

}
