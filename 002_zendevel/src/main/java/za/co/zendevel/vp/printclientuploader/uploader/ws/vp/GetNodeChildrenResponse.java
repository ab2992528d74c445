package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNodeChildrenResponse complex type: a list of children elements of type Node.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNodeChildrenResponse", propOrder = {"children"})
public class GetNodeChildrenResponse {

    // No setter exists, so callers change the contents through the list getChildren returns. The
    // field stays null until children are read or the getter first runs.
    protected List<Node> children;

    /**
     * Returns the live list, created on first access, so an empty response gives an empty list.
     */
    public List<Node> getChildren() {
        if (children == null) {
            children = new ArrayList<Node>();
        }
        return this.children;
    }

}
