/**
 * Makes the Auth v2 namespace the default for this package's JAXB types.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/")
package za.co.zendevel.vp.printclientuploader.uploader.ws.auth;

import javax.xml.bind.annotation.XmlSchema;
