/**
 * Sets the default XML namespace for JAXB types in this package, the same one ObjectFactory uses
 * for its element names.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/ChunkArchive/v1/")
package za.co.zendevel.vp.printclientuploader.uploader.ws.chunkarchive;

import javax.xml.bind.annotation.XmlSchema;
