package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for simpleSearchResponse complex type: a list of documents elements of type Document.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleSearchResponse", propOrder = {"documents"})
public class SimpleSearchResponse {

    // JAXB fills this field directly when unmarshalling and bypasses the getter. It stays null
    // when the response holds no documents elements.
    protected List<Document> documents;

    /**
     * Returns the live list, created on first access, so an empty response gives an empty list.
     */
    public List<Document> getDocuments() {
        if (documents == null) {
            documents = new ArrayList<Document>();
        }
        return this.documents;
    }

}
