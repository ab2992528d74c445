package za.co.zendevel.vp.stubs;

import java.awt.geom.Rectangle2D;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.jws.WebService;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripperByArea;

import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.Authentication;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.AuthenticationFault;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.InternalError;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.InternalErrorFault;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.InvalidArgument;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.InvalidArgumentFault;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexFieldInfo;
import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebService;

/**
 * STAND-IN PdfIndex service. Profiles (target node and fields) are kept in memory. indexPdf reads
 * the text inside each field's area on every page with PDFBox, in the same page units the client
 * draws in (points, from the top left). A page where a first-page identifier field's pattern is
 * found starts a new document; each document is archived under the profile's target node with, for
 * every other field, the first match of its pattern in its area.
 */
@WebService(endpointInterface = "za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexWebService",
        targetNamespace = "http://zendevel.co.za/vp/webservices/PdfIndex/v4/", serviceName = "PdfIndexWebServiceService",
        portName = "PdfIndexWebServicePort")
public class PdfIndexStub implements PdfIndexWebService {
    private final StubServer server;
    private final Map<String, Profile> profiles = new TreeMap<String, Profile>();

    private static class Profile {
        long targetNodeId;
        List<PdfIndexFieldInfo> fields = new ArrayList<PdfIndexFieldInfo>();
    }

    public PdfIndexStub(StubServer server) {
        this.server = server;
    }

    private void checkSession(String call, String sessionId) throws AuthenticationFault {
        StubServer.log("PdfIndex." + call);
        if (!server.isSessionValid(sessionId)) {
            Authentication info = new Authentication();
            info.setMessage("Invalid session");
            throw new AuthenticationFault("Invalid session", info);
        }
    }

    private Profile getProfile(String profileName) throws InvalidArgumentFault {
        Profile p = profiles.get(profileName);
        if (p == null) {
            throw new InvalidArgumentFault("No such profile: " + profileName, new InvalidArgument());
        }
        return p;
    }

    private void checkNode(long nodeId) throws InternalErrorFault {
        if (server.getNode(nodeId) == null) {
            InternalError info = new InternalError();
            info.setMessage("No such node: " + nodeId);
            throw new InternalErrorFault("No such node: " + nodeId, info);
        }
    }

    @Override
    public synchronized List<String> getPdfIndexProfiles(String sessionId) throws AuthenticationFault {
        checkSession("getPdfIndexProfiles", sessionId);
        return new ArrayList<String>(profiles.keySet());
    }

    @Override
    public synchronized void createPdfIndexProfile(String sessionId, String profileName, long targetNodeId)
            throws AuthenticationFault, InternalErrorFault {
        checkSession("createPdfIndexProfile " + profileName + " node " + targetNodeId, sessionId);
        checkNode(targetNodeId);
        if (profiles.containsKey(profileName)) {
            InternalError info = new InternalError();
            info.setMessage("Profile exists: " + profileName);
            throw new InternalErrorFault("Profile exists: " + profileName, info);
        }
        Profile p = new Profile();
        p.targetNodeId = targetNodeId;
        profiles.put(profileName, p);
    }

    @Override
    public synchronized void renamePdfIndexProfile(String sessionId, String profileName, String newName)
            throws AuthenticationFault, InvalidArgumentFault {
        checkSession("renamePdfIndexProfile " + profileName + " to " + newName, sessionId);
        Profile p = getProfile(profileName);
        if (profiles.containsKey(newName)) {
            throw new InvalidArgumentFault("Profile exists: " + newName, new InvalidArgument());
        }
        profiles.remove(profileName);
        profiles.put(newName, p);
    }

    @Override
    public void deletePdfIndexProfile(String sessionId, String profileName) {
        throw StubServer.notOffered("PdfIndex", "deletePdfIndexProfile");
    }

    @Override
    public synchronized long getPdfIndexProfileTargetNodeId(String sessionId, String profileName)
            throws AuthenticationFault, InvalidArgumentFault {
        checkSession("getPdfIndexProfileTargetNodeId " + profileName, sessionId);
        return getProfile(profileName).targetNodeId;
    }

    @Override
    public synchronized void setPdfIndexProfileTargetNodeId(String sessionId, String profileName, long targetNodeId)
            throws AuthenticationFault, InternalErrorFault, InvalidArgumentFault {
        checkSession("setPdfIndexProfileTargetNodeId " + profileName + " node " + targetNodeId, sessionId);
        Profile p = getProfile(profileName);
        checkNode(targetNodeId);
        p.targetNodeId = targetNodeId;
    }

    @Override
    public synchronized List<PdfIndexFieldInfo> getPdfIndexFields(String sessionId, String profileName)
            throws AuthenticationFault, InvalidArgumentFault {
        checkSession("getPdfIndexFields " + profileName, sessionId);
        return new ArrayList<PdfIndexFieldInfo>(getProfile(profileName).fields);
    }

    @Override
    public synchronized void setPdfIndexFields(String sessionId, String profileName, List<PdfIndexFieldInfo> fields)
            throws AuthenticationFault, InvalidArgumentFault {
        checkSession("setPdfIndexFields " + profileName + " (" + fields.size() + " fields)", sessionId);
        getProfile(profileName).fields = new ArrayList<PdfIndexFieldInfo>(fields);
    }

    @Override
    public List<Long> indexPdf(String sessionId, String profileName, byte[] pdfData) throws AuthenticationFault, InternalErrorFault {
        checkSession("indexPdf " + profileName + " (" + pdfData.length + " bytes)", sessionId);
        Profile profile;
        synchronized (this) {
            profile = profiles.get(profileName);
        }
        if (profile == null) {
            InternalError info = new InternalError();
            info.setMessage("No such profile: " + profileName);
            throw new InternalErrorFault("No such profile: " + profileName, info);
        }
        try (PDDocument pdf = PDDocument.load(pdfData)) {
            List<PdfIndexFieldInfo> fields = profile.fields;
            String[][] texts = areaTexts(pdf, fields);
            List<Long> ids = new ArrayList<Long>();
            int start = 0;
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                if (page == pdf.getNumberOfPages() || startsDocument(fields, texts[page])) {
                    ids.add(archiveDocument(pdf, profileName, profile.targetNodeId, fields, texts, start, page, ids.size() + 1));
                    start = page;
                }
            }
            return ids;
        } catch (IOException e) {
            InternalError info = new InternalError();
            info.setMessage(e.toString());
            throw new InternalErrorFault("Error indexing PDF: " + e, info, e);
        }
    }

    /** texts[page][field]: the text inside each field's area, white space folded. */
    private static String[][] areaTexts(PDDocument pdf, List<PdfIndexFieldInfo> fields) throws IOException {
        PDFTextStripperByArea stripper = new PDFTextStripperByArea();
        stripper.setSortByPosition(true);
        // Each field's area reads its own text, also where areas overlap.
        stripper.setSuppressDuplicateOverlappingText(false);
        for (int f = 0; f < fields.size(); f++) {
            PdfIndexFieldInfo fi = fields.get(f);
            stripper.addRegion(Integer.toString(f), new Rectangle2D.Float(fi.getTlx(), fi.getTly(), fi.getBrx() - fi.getTlx(), fi.getBry() - fi.getTly()));
        }
        String[][] texts = new String[pdf.getNumberOfPages()][fields.size()];
        for (int page = 0; page < texts.length; page++) {
            stripper.extractRegions(pdf.getPage(page));
            for (int f = 0; f < fields.size(); f++) {
                texts[page][f] = stripper.getTextForRegion(Integer.toString(f)).replaceAll("\\s+", " ").trim();
            }
        }
        return texts;
    }

    private static String find(PdfIndexFieldInfo field, String text) {
        Matcher m = Pattern.compile(field.getPattern() == null ? ".*" : field.getPattern()).matcher(text);
        return m.find() ? m.group() : null;
    }

    private static boolean startsDocument(List<PdfIndexFieldInfo> fields, String[] pageTexts) {
        for (int f = 0; f < fields.size(); f++) {
            if (fields.get(f).isFirstPageIdentifier() && find(fields.get(f), pageTexts[f]) != null) {
                return true;
            }
        }
        return false;
    }

    /** Archives pages [from, to) as one PDF. */
    private long archiveDocument(PDDocument pdf, String profileName, long nodeId, List<PdfIndexFieldInfo> fields, String[][] texts,
            int from, int to, int number) throws IOException {
        Map<String, String> indexes = new LinkedHashMap<String, String>();
        for (int f = 0; f < fields.size(); f++) {
            if (fields.get(f).isFirstPageIdentifier()) {
                continue;
            }
            for (int page = from; page < to && !indexes.containsKey(fields.get(f).getName()); page++) {
                String value = find(fields.get(f), texts[page][f]);
                if (value != null) {
                    indexes.put(fields.get(f).getName(), value);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PDDocument part = new PDDocument()) {
            for (int page = from; page < to; page++) {
                part.importPage(pdf.getPage(page));
            }
            part.save(out);
        }
        return server.archive(nodeId, "application/pdf", profileName + "-" + number + ".pdf", indexes, out.toByteArray());
    }
}
