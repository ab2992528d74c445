/**
 * Makes ZendeVel v3 the default XML namespace for this package's JAXB classes.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/")
package za.co.zendevel.vp.printclientuploader.uploader.ws.vp;

import javax.xml.bind.annotation.XmlSchema;
