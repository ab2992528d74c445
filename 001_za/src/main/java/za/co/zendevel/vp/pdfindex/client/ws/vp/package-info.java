/**
 * Sets the default XML namespace for JAXB types in this package to the v3 service namespace, which
 * matches the wrapper namespaces on ZendeVel.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/ZendeVel/v3/")
package za.co.zendevel.vp.pdfindex.client.ws.vp;

import javax.xml.bind.annotation.XmlSchema;
