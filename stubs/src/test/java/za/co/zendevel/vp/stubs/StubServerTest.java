package za.co.zendevel.vp.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.BeforeClass;
import org.junit.Test;

import za.co.zendevel.vp.pdfindex.client.ws.auth.Auth;
import za.co.zendevel.vp.pdfindex.client.ws.auth.AuthService;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.AuthenticationFault;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexFieldInfo;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebService;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebServiceService;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.Node;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ZendeVel;
import za.co.zendevel.vp.printclientuploader.uploader.ws.vp.ZendeVelService;

public class StubServerTest {
    private static final String UPLOADER_WSDL = "/za/co/zendevel/vp/printclientuploader/uploader/wsdl/";
    private static String url;
    private static File archive;
    private static Auth auth;
    private static PdfIndexWebService pdfIndex;

    private static <T> T at(T port, String path) {
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url + path);
        return port;
    }

    @BeforeClass
    public static void start() throws Exception {
        archive = TestSupport.tempDir("stub-archive");
        url = TestSupport.startStub(archive, StubServer.defaultNodeLines());
        auth = at(new AuthService(StubServerTest.class.getResource(UPLOADER_WSDL + "Auth-v2.0.wsdl")).getAuthPort(), "webservices/Auth/v2.0/Auth");
        pdfIndex = at(new PdfIndexWebServiceService(StubServerTest.class.getResource("/za/co/zendevel/vp/pdfindex/client/wsdl/PdfIndex-v4.0.wsdl"))
                .getPdfIndexWebServicePort(), "webservices/PdfIndex/v4.0/PdfIndex");
    }

    private static PdfIndexFieldInfo field(String name, float tlx, float tly, float brx, float bry, String pattern, boolean firstPage) {
        PdfIndexFieldInfo f = new PdfIndexFieldInfo();
        f.setName(name);
        f.setTlx(tlx);
        f.setTly(tly);
        f.setBrx(brx);
        f.setBry(bry);
        f.setPattern(pattern);
        f.setFirstPageIdentifier(firstPage);
        return f;
    }

    @Test
    public void clientPortsLogInReadNodesAndKeepProfiles() throws Exception {
        String session = auth.login(TestSupport.USER, TestSupport.PASSWORD);
        assertTrue(auth.isSessionValid(session));

        ZendeVel zendeVel = at(new ZendeVelService(getClass().getResource(UPLOADER_WSDL + "ZendeVel-v3.0.wsdl")).getZendeVelPort(),
                "webservices/ZendeVel/v3.0/ZendeVel");
        List<String> names = new ArrayList<String>();
        for (Node n : zendeVel.getNodes(session)) {
            names.add(n.getName());
        }
        assertTrue(names.toString(), names.contains("Print Job"));
        assertEquals("Archive", zendeVel.getRootNode(session).getName());
        assertEquals("Paid Invoices", zendeVel.getNodeChildren(session, 3).get(0).getName());

        pdfIndex.createPdfIndexProfile(session, "Round trip", 3);
        pdfIndex.setPdfIndexFields(session, "Round trip", Arrays.asList(field("Number", 1, 2, 3, 4, "\\d+", false)));
        pdfIndex.renamePdfIndexProfile(session, "Round trip", "Renamed");
        PdfIndexFieldInfo back = pdfIndex.getPdfIndexFields(session, "Renamed").get(0);
        assertEquals("Number \\d+ 3.0", back.getName() + " " + back.getPattern() + " " + back.getBrx());
        assertEquals(3, pdfIndex.getPdfIndexProfileTargetNodeId(session, "Renamed"));
        assertTrue(pdfIndex.getPdfIndexProfiles(session).contains("Renamed"));
    }

    @Test
    public void wrongPasswordIsRefusedAndCallsNeedASession() throws Exception {
        try {
            auth.login(TestSupport.USER, "wrong");
            fail("wrong password accepted");
        } catch (WebServiceException expected) {
        }
        assertEquals(false, auth.isSessionValid("made-up"));
        try {
            pdfIndex.getPdfIndexProfiles("made-up");
            fail("call without a session accepted");
        } catch (AuthenticationFault expected) {
        }
    }

    @Test
    public void indexPdfSplitsAtFirstPageIdentifiersAndArchivesAreaValues() throws Exception {
        String session = auth.login(TestSupport.USER, TestSupport.PASSWORD);
        pdfIndex.createPdfIndexProfile(session, "Invoices", 3);
        // Line 1 (baseline 72 pt from the top) holds the header, line 2 (baseline 92) the number.
        pdfIndex.setPdfIndexFields(session, "Invoices", Arrays.asList(
                field("Header", 60, 58, 400, 76, "INVOICE", true),
                field("Number", 60, 78, 400, 96, "\\d+", false)));
        File pdf = TestSupport.makePdf(new File(archive, "in.pdf"), "INVOICE|No 1001", "continued|No 77", "INVOICE|No 1002");

        List<Long> ids = pdfIndex.indexPdf(session, "Invoices", Files.readAllBytes(pdf.toPath()));

        assertEquals(2, ids.size());
        int[] pages = {2, 1};
        String[] numbers = {"1001", "1002"};
        for (int i = 0; i < 2; i++) {
            Properties props = new Properties();
            try (FileInputStream in = new FileInputStream(new File(archive, ids.get(i) + ".properties"))) {
                props.load(in);
            }
            assertEquals(numbers[i], props.getProperty("index.Number"));
            assertEquals("Invoices", props.getProperty("node"));
            try (PDDocument part = PDDocument.load(new File(archive, ids.get(i) + "-Invoices-" + (i + 1) + ".pdf"))) {
                assertEquals(pages[i], part.getNumberOfPages());
            }
        }
    }
}
