/*
 * Checks three pieces of the PDF index client: how PdfTextExtractor groups the text of a generated
 * page into lines within a rectangle, MainFrame's private colour helpers reached by reflection,
 * and that a PdfSelectPanel accepts a scale before it shows any page.
 */
package za.co.zendevel.vp.pdfindex.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.junit.Test;

public class PdfIndexRulesTest {

    /** Writes each text at x, with its baseline y points below the top of a letter page. */
    private static PDDocument page(Object... xyText) throws Exception {
        PDDocument doc = new PDDocument();
        PDPage p = new PDPage();
        doc.addPage(p);
        // Try-with-resources closes the content stream before the document is returned, so the
        // drawn text is on the page when it is read.
        try (PDPageContentStream cs = new PDPageContentStream(doc, p)) {
            // Arguments come in triples of x, y and text, so i steps by 3.
            for (int i = 0; i < xyText.length; i += 3) {
                cs.beginText();
                cs.setFont(PDType1Font.HELVETICA, 12);
                // y is measured down from the top and turned into PDF's bottom-up coordinate by
                // subtracting it from the page height: on the default letter page, 792 points
                // high, y 100 becomes 692.
                cs.newLineAtOffset((Integer) xyText[i], p.getMediaBox().getHeight() - (Integer) xyText[i + 1]);
                cs.showText((String) xyText[i + 2]);
                cs.endText();
            }
        }
        return doc;
    }

    private static List<String> lines(PdfTextExtractor extractor, float tlx, float tly, float brx, float bry) {
        List<String> retv = new ArrayList<>();
        // The area is given as top-left and bottom-right corners in the same top-down y as page(),
        // so tly is smaller than bry.
        for (PdfTextExtractor.TextLine line : extractor.getLines(tlx, tly, brx, bry)) {
            retv.add(line.toString());
        }
        return retv;
    }

    @Test
    public void textIsGroupedIntoLinesInsideTheArea() throws Exception {
        // Invoice and 2024 share baseline 100 and so form one line; Total sits at 120 and Footer
        // at 160.
        try (PDDocument doc = page(72, 100, "Invoice", 200, 100, "2024", 72, 120, "Total", 72, 160, "Footer")) {
            PdfTextExtractor extractor = new PdfTextExtractor(doc, 0);
            // The area spans y 85 to 125, taking the lines at 100 and 120 but not 160, and the
            // words on one line are joined with a space.
            assertEquals("[Invoice 2024, Total]", lines(extractor, 60, 85, 400, 125).toString());
            // Characters must lie wholly inside the area: the right edge keeps only the "2" of "2024".
            assertEquals("[Invoice 2]", lines(extractor, 60, 85, 212, 101).toString());
            // Moving the top to 105 drops the line at 100, and the bottom at 170 takes in Footer.
            assertEquals("[Total, Footer]", lines(extractor, 60, 105, 400, 170).toString());
            // An area with no text yields an empty list.
            assertEquals("[]", lines(extractor, 300, 300, 400, 400).toString());
        }
    }

    private static Object call(String method, Class<?> type, Object arg) throws Exception {
        // getDeclaredMethod reaches the private helper, and invoke gets a null receiver because
        // the helpers are static.
        Method m = MainFrame.class.getDeclaredMethod(method, type);
        m.setAccessible(true);
        try {
            return m.invoke(null, arg);
        } catch (InvocationTargetException e) {
            // The reflective wrapper is removed, so the tests can catch the helper's own exception
            // types.
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void linkColoursParseAsHashRRGGBBOnly() throws Exception {
        // Hex digits of either case are read: 1a is 26, 2B is 43, 3c is 60.
        assertEquals(new Color(26, 43, 60), call("parseRGBColor", String.class, "#1a2B3c"));
        // Output is lower case with two digits per channel: 0 gives 00 and 16 gives 10.
        assertEquals("#ff0010", call("colorToRGBString", Color.class, new Color(255, 0, 16)));
        // No leading #, five or seven digits, or nothing at all must each be a ParseException.
        for (String bad : new String[] {"1a2b3c", "#1a2b3", "#1a2b3c4", ""}) {
            try {
                call("parseRGBColor", String.class, bad);
                fail(bad);
            } catch (ParseException expected) {
            }
        }
        try {
            // The right shape with digits that are not hex fails differently, with a
            // NumberFormatException.
            call("parseRGBColor", String.class, "#gg0000");
            fail("#gg0000");
        } catch (NumberFormatException expected) {
        }
    }

    /**
     * There is no assertion: the test passes if setScale throws nothing.
     */
    @Test
    public void zoomCanBeSetBeforeAnyPageIsShown() {
        // As the zoom box does: the select panel rescales its area and the page panel it wraps.
        new PdfSelectPanel(new PdfPagePanel()).setScale(1.5f);
    }
}
