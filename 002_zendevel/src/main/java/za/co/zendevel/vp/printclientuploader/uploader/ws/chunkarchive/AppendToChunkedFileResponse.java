/*
 * Empty response wrapper for appendToChunkedFile; having no fields, its reply carries no data,
 * matching that operation's void return.
 */
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appendToChunkedFileResponse")
public class AppendToChunkedFileResponse {


}
