/*
 * Collects the positioned characters of one PDF page with PDFBox and groups those inside a
 * rectangle into text lines. The constructor runs the stripper once and keeps the characters
 * sorted top to bottom, then left to right, so getLines can be called again for other areas
 * without reparsing. Each TextLine keeps its characters ordered by x and derives its bounding box
 * and text from them on every call.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.io.IOException;
import java.io.Writer;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

class PdfTextExtractor {

    private static SortedSet<TextPosition> extractText(PDDocument document, int pageNumber) throws IOException {
        // Characters with equal x and y compare as equal, so the set keeps only the first of them
        // and drops the rest.
        final TreeSet<TextPosition> textSet = new TreeSet<>(new Comparator<TextPosition>() {
            @Override
            public int compare(TextPosition o1, TextPosition o2) {
                int cmp = Float.compare(o1.getY(), o2.getY());
                if (cmp != 0) {
                    return cmp;
                }
                return Float.compare(o1.getX(), o2.getX());
            }
        });
        final PDFTextStripper stripper = new PDFTextStripper() {
            @Override
            protected void processTextPosition(TextPosition text) {
                textSet.add(text);
                // The super call keeps the stripper's normal processing running alongside the
                // collection.
                super.processTextPosition(text);
            }
        };
        // pageNumber is zero-based while the stripper counts pages from 1, so 0 selects the first
        // page.
        stripper.setStartPage(pageNumber + 1);
        stripper.setEndPage(pageNumber + 1);

        // only the collected text positions are needed, the text output is discarded
        stripper.writeText(document, new Writer() {
            @Override
            public void close() throws IOException {
            }

            @Override
            public void flush() throws IOException {
            }

            @Override
            public void write(char[] cbuf, int off, int len) throws IOException {
            }
        });
        return textSet;
    }
    private final SortedSet<TextPosition> textSet;

    public PdfTextExtractor(PDDocument document, int pageNumber) throws IOException {
        this.textSet = extractText(document, pageNumber);
    }

    /**
     * A character is kept only if it lies wholly inside the area: x >= tlx, x + width <= brx, y -
     * height >= tly and y <= bry, with y - height taken as the top edge. Lines are returned in the
     * order they were started, which follows the y-sorted iteration.
     */
    public List<TextLine> getLines(float tlx, float tly, float brx, float bry) {

        final List<TextLine> lines = new LinkedList<>();

        nextPosition:
        for (TextPosition t : textSet) {

            // skip characters outside the selected area
            if (t.getX() < tlx) {
                continue;
            }
            if (t.getX() + t.getWidth() > brx) {
                continue;
            }
            if (t.getY() - t.getHeight() < tly) {
                continue;
            }
            if (t.getY() > bry) {
                continue;
            }
            // add to the first line it vertically overlaps without colliding horizontally
            nextLine:
            for (TextLine line : lines) {
                // The character's vertical middle lies below the line's lowest baseline, so it
                // belongs to no part of this line. Example: line bry 100, y 112, height 10 gives a
                // middle of 107, which is skipped.
                if (t.getY() - t.getHeight() / 2f > line.getBry()) {
                    continue;
                }
                // A character that hangs below the baseline but still overlaps by half may join
                // only if it collides with no existing character. One to its left must end by its
                // first quarter and one to its right must start past three quarters; for x 50,
                // width 8 that means ending at or before 52 and starting at or after 56.
                if (t.getY() > line.getBry()) {
                    for (TextPosition et : line.getTextPositions()) {
                        if (et.getX() <= t.getX()) {
                            if (et.getX() + et.getWidth() > t.getX() + t.getWidth() * 0.25) {
                                continue nextLine;
                            }
                        } else {
                            if (et.getX() < t.getX() + t.getWidth() * 0.75) {
                                continue nextLine;
                            }
                        }
                    }

                }
                // The first suitable line wins, even if a later line would fit better.
                line.addTextPosition(t);
                continue nextPosition;
            }
            // Whitespace-only characters never start a line; they can only join an existing one.
            if (!t.getUnicode().trim().isEmpty()) {
                TextLine line = new TextLine();
                line.addTextPosition(t);
                lines.add(line);
            }
        }
        return lines;

    }

    /**
     * Each bound rescans all positions, and get(0) throws on an empty line; lines built by
     * getLines always hold at least one character.
     */
    public static class TextLine {

        private final List<TextPosition> textPositions = new LinkedList<>();

        public float getBrx() {
            float retv = textPositions.get(0).getX() + textPositions.get(0).getWidth();
            for (TextPosition p : textPositions) {
                if (p.getX() + p.getWidth() > retv) {
                    retv = p.getX() + p.getWidth();
                }
            }
            return retv;
        }

        public float getBry() {
            float retv = textPositions.get(0).getY();
            for (TextPosition p : textPositions) {
                if (p.getY() > retv) {
                    retv = p.getY();
                }
            }
            return retv;
        }

        public float getTlx() {
            float retv = textPositions.get(0).getX();
            for (TextPosition p : textPositions) {
                if (p.getX() < retv) {
                    retv = p.getX();
                }
            }
            return retv;
        }

        public float getTly() {
            float retv = textPositions.get(0).getY() - textPositions.get(0).getHeight();
            for (TextPosition p : textPositions) {
                if (p.getY() - p.getHeight() < retv) {
                    retv = p.getY() - p.getHeight();
                }
            }
            return retv;
        }

        public List<TextPosition> getTextPositions() {
            return textPositions;
        }

        /**
         * Inserted before the first character with a strictly larger x, so characters with equal x
         * keep their arrival order.
         */
        public void addTextPosition(TextPosition t) {
            boolean inserted = false;
            for (int i = 0; i < textPositions.size(); i++) {
                if (t.getX() < textPositions.get(i).getX()) {
                    textPositions.add(i, t);
                    inserted = true;
                    break;
                }
            }
            if (!inserted) {
                textPositions.add(t);
            }
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            TextPosition prev = null;
            for (TextPosition t : textPositions) {
                if (prev != null) {
                    // insert a space where there is a visible gap between characters
                    if (!prev.getUnicode().endsWith(" ") && !t.getUnicode().startsWith(" ") & t.getX() > prev.getX() + prev.getWidth() * 1.3) {
                        sb.append(" ");
                    }

                }
                sb.append(t.getUnicode());
                prev = t;
            }
            // Collapses runs of whitespace, including the inserted spaces, to one space and trims
            // the ends.
            return sb.toString().replaceAll("\\s+", " ").trim();
        }
    }
}
