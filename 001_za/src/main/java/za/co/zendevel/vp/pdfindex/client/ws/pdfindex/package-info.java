/**
 * Places this package's JAXB types in the service's v4 target namespace.
 */
@XmlSchema(namespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/")
package za.co.zendevel.vp.pdfindex.client.ws.pdfindex;

import javax.xml.bind.annotation.XmlSchema;
