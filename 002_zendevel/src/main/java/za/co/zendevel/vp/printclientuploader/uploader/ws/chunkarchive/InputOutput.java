/*
 * Empty JAXB type carried as InputOutputFault's detail; having no fields, it marshals as an empty
 * element.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputOutput")
public class InputOutput {


}
