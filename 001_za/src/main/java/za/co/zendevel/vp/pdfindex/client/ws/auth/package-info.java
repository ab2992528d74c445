/**
 * Binds this package's JAXB types to the Auth v2 XML namespace.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/Auth/v2/")
package za.co.zendevel.vp.pdfindex.client.ws.auth;

import javax.xml.bind.annotation.XmlSchema;
