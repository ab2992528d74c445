package za.co.zendevel.vp.pdfindex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static za.co.zendevel.vp.stubs.TestSupport.answerInput;
import static za.co.zendevel.vp.stubs.TestSupport.chooseFile;
import static za.co.zendevel.vp.stubs.TestSupport.click;
import static za.co.zendevel.vp.stubs.TestSupport.dialog;
import static za.co.zendevel.vp.stubs.TestSupport.field;
import static za.co.zendevel.vp.stubs.TestSupport.find;
import static za.co.zendevel.vp.stubs.TestSupport.later;
import static za.co.zendevel.vp.stubs.TestSupport.message;
import static za.co.zendevel.vp.stubs.TestSupport.onEdt;
import static za.co.zendevel.vp.stubs.TestSupport.waitUntil;

import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JTextField;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import za.co.zendevel.vp.pdfindex.client.ws.pdfindex.PdfIndexFieldInfo;
import za.co.zendevel.vp.stubs.StubServer;
import za.co.zendevel.vp.stubs.TestSupport;

public class PdfIndexClientJobsTest {
    private static String url;
    private static File work;
    private static File archive;
    private static File pdf;
    private static String startOutput;
    private static MainFrame startedFrame;
    private MainFrame frame;

    @BeforeClass
    public static void startStandInAndClient() throws Exception {
        work = TestSupport.tempDir("pdfindex");
        archive = new File(work, "archive");
        url = TestSupport.startStub(archive, StubServer.defaultNodeLines());
        pdf = TestSupport.makePdf(new File(work, "invoice.pdf"), "INVOICE|No 1001|Total 250.00", "continued|No 1001", "INVOICE|No 1002|Total 99.50");

        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            App.main(new String[] {url});
        } finally {
            System.setOut(out);
        }
        startOutput = captured.toString();
        startedFrame = onEdt(() -> {
            for (java.awt.Frame f : java.awt.Frame.getFrames()) {
                if (f instanceof MainFrame) {
                    return (MainFrame) f;
                }
            }
            return null;
        });
        Thread login = new Thread(() -> App.getZendeVelClient().getValidSessionId());
        login.start();
        TestSupport.answerLogin(TestSupport.USER, TestSupport.PASSWORD);
        login.join();
    }

    @Before
    public void openFrame() throws Exception {
        frame = onEdt(() -> {
            MainFrame f = new MainFrame();
            f.setVisible(true);
            return f;
        });
    }

    @After
    public void closeFrame() {
        later(frame::dispose);
    }

    private static String session() {
        return App.getZendeVelClient().getValidSessionId();
    }

    private void openPdf() throws Exception {
        click(frame, "Open PDF File");
        chooseFile(pdf);
        waitUntil("page 1 of 3", () -> text("lblPageNumber").equals("1 / 3"));
    }

    private String text(String label) {
        return this.<JLabel>swing(label).getText();
    }

    /** Creates the profile through Select Profile's New Profile button and selects it. */
    private void newProfile(String name) throws Exception {
        click(frame, "Select Profile");
        JDialog d = dialog("Select Profile");
        click(d, "New Profile");
        answerInput("New profile", name);
        JList<?> list = find(d, JList.class, l -> true);
        waitUntil("the new profile selected", () -> name.equals(list.getSelectedValue()));
        click(d, "OK");
        JMenu fields = field(frame, "mnuFields");
        waitUntil("the Fields menu", fields::isEnabled);
    }

    private void newField(String name) throws Exception {
        click(frame, "New Field");
        answerInput("Field name", name);
        JList<?> list = field(frame, "lstFields");
        waitUntil("field " + name + " selected", () -> name.equals(list.getSelectedValue()));
    }

    /** Drags out an area on the page, in view pixels. */
    private void drag(int x1, int y1, int x2, int y2) throws Exception {
        AreaSelectPanel panel = TestSupport.<PdfSelectPanel>field(frame, "pdfSelectPanel").getSelectPanel();
        onEdt(() -> {
            long t = System.currentTimeMillis();
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, t, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, t, MouseEvent.BUTTON1_DOWN_MASK, x2, y2, 1, false));
            panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, t, 0, x2, y2, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    /** Clicks an icon-only toolbar button. */
    private void press(String button) throws Exception {
        AbstractButton b = field(frame, button);
        waitUntil(button + " enabled", b::isEnabled);
        later(b::doClick);
    }

    private <T> T swing(String name) {
        return swing(frame, name);
    }

    private static <T> T swing(Object owner, String name) {
        try {
            return field(owner, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Adds a field over the second line of the page ("No 1001") with that pattern, and sets it. */
    private PdfIndexFieldInfo numberField(String pattern) throws Exception {
        newField("Number");
        drag(60, 78, 300, 96);
        waitUntil("the preview", () -> text("lblExtractPreview").contains("No 1001"));
        later(() -> this.<JTextField>swing("txtPattern").setText(pattern));
        press("btnSetField");
        PdfIndexFieldInfo f = fields().get(fields().size() - 1);
        waitUntil("the field set", () -> pattern.equals(f.getPattern()));
        return f;
    }

    /** Presses Link Settings, toggles the given boxes and confirms. */
    private void toggleLinkSettings(String... boxes) throws Exception {
        press("btnLinkSettings");
        JDialog settings = dialog("Link Settings");
        for (String box : boxes) {
            click(settings, box);
        }
        click(settings, "OK");
    }

    /** Ticks Link on the selected field, turns its highlighting and underline on, and sets the field. */
    private void makeHighlightedLink(PdfIndexFieldInfo f) throws Exception {
        later(() -> this.<AbstractButton>swing("chkLink").doClick());
        toggleLinkSettings("Highlight Links", "Underline Links");
        waitUntil("the highlight settings", () -> f.getLinkHighlightSettings() != null);
        press("btnSetField");
        waitUntil("the link flag", f::isLink);
    }

    /** Colour, opacity, highlight and underline flags of the field's link settings. */
    private static String highlight(PdfIndexFieldInfo f) {
        return f.getLinkHighlightSettings().getColor() + " " + f.getLinkHighlightSettings().getOpacity() + " "
                + f.getLinkHighlightSettings().isHighlight() + " " + f.getLinkHighlightSettings().isUnderlineLink();
    }

    private void saveProfile(String name) throws Exception {
        click(frame, "Save Profile");
        waitUntil("the fields on the server", () -> {
            try {
                return App.getZendeVelClient().getPdfIndexWebService().getPdfIndexFields(session(), name).size() == fields().size();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private List<PdfIndexFieldInfo> fields() {
        return swing("fields");
    }

    @Test
    public void startOpensTheMainFrameWithItsIconsAndLogsTheServer() throws Exception {
        assertTrue(startOutput, startOutput.contains("INFO  za.co.zendevel.vp.pdfindex.client.App  - Starting the PDF Index Client, server " + url));
        for (String button : new String[] {"btnPageUp", "btnPageDown", "btnSetField", "btnShowExtractPreview"}) {
            assertNotNull(button, TestSupport.<AbstractButton>field(startedFrame, button).getIcon());
        }
        assertTrue(startedFrame.isShowing());
    }

    @Test
    public void openPdfPagesZoomsAndRendersWithBothRenderers() throws Exception {
        openPdf();
        PdfPagePanel page = swing("pdfPagePanel");
        assertEquals(612, page.getWidth());
        press("btnPageDown");
        waitUntil("page 2", () -> text("lblPageNumber").equals("2 / 3"));
        press("btnPageUp");
        waitUntil("page 1", () -> text("lblPageNumber").equals("1 / 3"));

        later(() -> this.<JComboBox<?>>swing("cmbZoom").setSelectedItem("150%"));
        waitUntil("the page at 150%", () -> page.getWidth() == 918);

        Object pdfBoxImage = swing(page, "bi");
        click(frame, "Render with JP");
        waitUntil("the JPedal rendering", () -> swing(page, "bi") != pdfBoxImage);
        assertEquals(918, onEdt(page::getWidth).intValue());
        Object jpedalImage = swing(page, "bi");
        click(frame, "Render with PB");
        waitUntil("PDFBox again", () -> swing(page, "bi") != jpedalImage);
        assertEquals(918, page.getWidth());

        // A file that fails to load leaves the open PDF in place.
        File notPdf = new File(work, "notes.txt");
        java.nio.file.Files.write(notPdf.toPath(), "not a PDF".getBytes("UTF-8"));
        click(frame, "Open PDF File");
        chooseFile(notPdf);
        message("Error opening file");
        press("btnPageDown");
        waitUntil("page 2 of the open PDF", () -> text("lblPageNumber").equals("2 / 3"));
    }

    @Test
    public void draggedAreaShowsItsTextInThePreview() throws Exception {
        openPdf();
        newProfile("Preview");
        newField("Total");
        drag(300, 118, 60, 99);
        waitUntil("the preview", () -> text("lblExtractPreview").equals("<html>Total 250.00"));
        drag(60, 60, 62, 62);
        waitUntil("a click to clear the preview", () -> text("lblExtractPreview").equals(" "));
    }

    @Test
    public void selectProfileCancelsOrCreatesAndDownloadsTheFields() throws Exception {
        click(frame, "Select Profile");
        JDialog d = dialog("Select Profile");
        click(d, "Cancel");
        waitUntil("the dialog closed", () -> !d.isShowing());
        assertFalse(onEdt(() -> this.<JMenu>swing("mnuFields").isEnabled()));

        newProfile("Created");
        assertTrue(App.getZendeVelClient().getPdfIndexWebService().getPdfIndexProfiles(session()).contains("Created"));
        assertEquals(0, fields().size());

        // Cancel keeps the selected profile's fields.
        newField("Kept");
        click(frame, "Select Profile");
        JDialog again = dialog("Select Profile");
        click(again, "Cancel");
        waitUntil("the dialog closed", () -> !again.isShowing());
        assertEquals(1, onEdt(() -> this.<JList<?>>swing("lstFields").getModel().getSize()).intValue());
        assertEquals(1, fields().size());
    }

    @Test
    public void fieldsAreAddedDeletedSetAndGetLinkSettings() throws Exception {
        openPdf();
        newProfile("Fields");
        newField("Spare");
        click(frame, "New Field");
        answerInput("Field name", "Spare");
        assertEquals("A field by that name already exists", message("Duplicate field name"));
        PdfIndexFieldInfo number = numberField("\\d+");
        assertEquals(78f, number.getTly(), 0.01f);
        assertEquals(300f, number.getBrx(), 0.01f);

        makeHighlightedLink(number);
        assertEquals("#a0a0ff 50 true true", highlight(number));

        // A first-page identifier takes the area's text as its pattern, and its stored pattern
        // comes back when it is selected again.
        JList<?> list = swing("lstFields");
        JTextField pattern = swing("txtPattern");
        later(() -> list.setSelectedIndex(0));
        waitUntil("Spare selected", () -> ".*".equals(pattern.getText()));
        later(() -> this.<AbstractButton>swing("chkFirstPageIdentifier").doClick());
        drag(60, 58, 300, 76);
        waitUntil("the area's text as the pattern", () -> "INVOICE".equals(pattern.getText()));
        later(() -> pattern.setText("INV"));
        press("btnSetField");
        waitUntil("the pattern set", () -> "INV".equals(fields().get(0).getPattern()));
        later(() -> list.setSelectedIndex(1));
        waitUntil("Number selected", () -> "\\d+".equals(pattern.getText()));
        later(() -> list.setSelectedIndex(0));
        onEdt(() -> null);
        assertEquals("INV", onEdt(pattern::getText));

        click(frame, "Delete Field");
        waitUntil("Spare deleted", () -> fields().size() == 1);
        assertEquals("Number", fields().get(0).getName());
    }

    @Test
    public void savedFieldsComeBackWhenTheProfileIsSelectedAgain() throws Exception {
        openPdf();
        newProfile("Saved");
        numberField("No \\d+");
        saveProfile("Saved");

        click(frame, "Select Profile");
        JDialog d = dialog("Select Profile");
        later(() -> find(d, JList.class, l -> true).setSelectedValue("Saved", true));
        click(d, "OK");
        waitUntil("the downloaded field", () -> fields().size() == 1);
        assertEquals("No \\d+", fields().get(0).getPattern());
        assertEquals(96f, fields().get(0).getBry(), 0.01f);
    }

    @Test
    public void profilePropertiesRenameAndSetTheTargetNode() throws Exception {
        newProfile("Props");
        // A new profile's target is the node that Profile Properties shows first.
        assertEquals(2, App.getZendeVelClient().getPdfIndexWebService().getPdfIndexProfileTargetNodeId(session(), "Props"));
        click(frame, "Profile Properties");
        JDialog d = dialog("Profile Properties");
        AbstractButton ok = find(d, AbstractButton.class, b -> "OK".equals(b.getText()));
        waitUntil("the node tree", ok::isEnabled);
        JComboBox<?> nodes = find(d, JComboBox.class, c -> true);
        assertEquals("Print Job", nodes.getItemAt(0).toString());
        assertEquals("    Paid Invoices", nodes.getItemAt(2).toString());
        later(() -> {
            find(d, JTextField.class, t -> true).setText("Props renamed");
            nodes.setSelectedIndex(3);
        });
        click(d, "OK");
        waitUntil("the dialog closed", () -> !d.isShowing());
        assertEquals("Props renamed", swing("profileName"));
        assertEquals(5, App.getZendeVelClient().getPdfIndexWebService().getPdfIndexProfileTargetNodeId(session(), "Props renamed"));
    }

    @Test
    public void indexPdfSplitsAtFirstPagesAndArchivesEachDocumentWithItsAreaValues() throws Exception {
        openPdf();
        newProfile("Index");
        // A first-page identifier over lines 1 and 2, so its area overlaps the number's on line 2.
        newField("Header");
        later(() -> this.<AbstractButton>swing("chkFirstPageIdentifier").doClick());
        drag(60, 58, 300, 96);
        waitUntil("the preview", () -> text("lblExtractPreview").contains("INVOICE No 1001"));
        later(() -> this.<JTextField>swing("txtPattern").setText("INVOICE"));
        press("btnSetField");
        waitUntil("the header set", () -> "INVOICE".equals(fields().get(0).getPattern()));
        numberField("\\d+");
        saveProfile("Index");
        click(frame, "Index Pdf");
        assertEquals("PDF Indexed Successfully", message("Success"));
        String[] numbers = {"1001", "1002"};
        int[] pages = {2, 1};
        for (int i = 0; i < 2; i++) {
            String suffix = "-Index-" + (i + 1) + ".pdf";
            File[] indexed = archive.listFiles((dir, name) -> name.endsWith(suffix));
            assertEquals(1, indexed.length);
            Properties props = new Properties();
            try (FileInputStream in = new FileInputStream(new File(archive, indexed[0].getName().replace(suffix, ".properties")))) {
                props.load(in);
            }
            assertEquals(numbers[i], props.getProperty("index.Number"));
            assertEquals("Print Job", props.getProperty("node"));
            try (PDDocument part = PDDocument.load(indexed[0])) {
                assertEquals(pages[i], part.getNumberOfPages());
            }
        }
    }

    @Test
    public void exportedFieldsImportAndAWrongVersionIsRefused() throws Exception {
        openPdf();
        newProfile("Export");
        PdfIndexFieldInfo number = numberField("\\d{4}");
        makeHighlightedLink(number);
        File exported = new File(work, "fields.properties");
        click(frame, "Export Fields");
        chooseFile(exported);
        waitUntil("the export", () -> exported.length() > 0);

        later(() -> this.<JList<?>>swing("lstFields").setSelectedIndex(0));
        click(frame, "Delete Field");
        waitUntil("no fields", () -> fields().isEmpty());
        click(frame, "Import Fields");
        chooseFile(exported);
        waitUntil("the imported field", () -> fields().size() == 1);
        PdfIndexFieldInfo imported = fields().get(0);
        assertEquals("Number \\d{4} 60.0", imported.getName() + " " + imported.getPattern() + " " + imported.getTlx());
        assertEquals("#a0a0ff 50 true true", highlight(imported));

        // A link with highlighting off is exported without highlighting.
        toggleLinkSettings("Highlight Links");
        waitUntil("highlighting off", () -> !imported.getLinkHighlightSettings().isHighlight());
        assertTrue(exported.delete());
        click(frame, "Export Fields");
        chooseFile(exported);
        waitUntil("the export", () -> exported.length() > 0);
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(exported)) {
            props.load(in);
        }
        assertEquals("false", props.getProperty("vp.pdfindex.export.field.0.highlightLinks"));

        File wrong = new File(work, "wrong.properties");
        java.nio.file.Files.write(wrong.toPath(), "vp.pdfindex.export.model.version=2\nvp.pdfindex.export.numberOfFields=0\n".getBytes("UTF-8"));
        click(frame, "Import Fields");
        chooseFile(wrong);
        assertEquals("java.lang.Exception: Incompatible export version: 2", message("Error importing data"));
        assertEquals(1, fields().size());
    }

    @Test
    public void quitClosesTheWindow() throws Exception {
        click(frame, "Quit");
        waitUntil("the frame disposed", () -> !frame.isDisplayable());
    }
}
