package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for node complex type: a node of the server's tree, by id and name.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "node", propOrder = {"id", "name"})
public class Node {

    // id is a primitive long, so an absent id element reads as 0, not null. name is null when
    // absent.
    protected long id;
    protected String name;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
