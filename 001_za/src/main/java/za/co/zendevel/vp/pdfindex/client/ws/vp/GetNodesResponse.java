package za.co.zendevel.vp.pdfindex.client.ws.vp;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNodesResponse complex type: a list of nodes elements of type Node.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNodesResponse", propOrder = {"nodes"})
public class GetNodesResponse {

    // Set by JAXB through field access. There is no setter, so callers read or add to the list
    // that getNodes returns.
    protected List<Node> nodes;

    /**
     * Returns the live list, created on first access, so an empty response gives an empty list.
     */
    public List<Node> getNodes() {
        if (nodes == null) {
            nodes = new ArrayList<Node>();
        }
        return this.nodes;
    }

}
