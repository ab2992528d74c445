package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for document complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "document", propOrder = { "id", "nodeId", "originalFileName", "contentType", "archiveDate", "indexValues" })
public class Document {

	// id and nodeId are primitives, so an absent element shows up as zero.
	protected long id;
	protected long nodeId;
	protected String originalFileName;
	protected String contentType;
	// Maps to xsd:dateTime; the XMLGregorianCalendar keeps whatever timezone the XML carried, if
	// any.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar archiveDate;
	// Nillable means an entry may be sent as an xsi:nil element and unmarshalled as a null list
	// item, so code iterating the list must handle null entries.
	@XmlElement(nillable = true)
	protected List<IndexValue> indexValues;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(long value) {
		this.id = value;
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
	 * Gets the value of the originalFileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalFileName() {
		return originalFileName;
	}

	/**
	 * Sets the value of the originalFileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalFileName(String value) {
		this.originalFileName = value;
	}

	/**
	 * Gets the value of the contentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContentType() {
		return contentType;
	}

	/**
	 * Sets the value of the contentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContentType(String value) {
		this.contentType = value;
	}

	/**
	 * Gets the value of the archiveDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getArchiveDate() {
		return archiveDate;
	}

	/**
	 * Sets the value of the archiveDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setArchiveDate(XMLGregorianCalendar value) {
		this.archiveDate = value;
	}

	/**
	 * Gets the value of the indexValues property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the indexValues property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIndexValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link IndexValue }
	 * 
	 * 
	 */
	public List<IndexValue> getIndexValues() {
		// Created on first access, so an empty response and one never filled both give back an
		// empty, modifiable list.
		if (indexValues == null) {
			indexValues = new ArrayList<IndexValue>();
		}
		return this.indexValues;
	}

}
