/*
 * Renders a single PDF page into a BufferedImage with JPedal's PdfDecoder. The stream variant
 * copies the PDF to a temporary file because the decoder is opened by path, renders at scale 1,
 * and deletes the file whether rendering succeeds or fails.
 */
package za.co.zendevel.vp.pdfindex.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.jpedal.PdfDecoder;
import org.jpedal.exception.PdfException;

public class PdfToImage {
    /**
     * Only static methods; no instances.
     */
    private PdfToImage() {

    }

    public static BufferedImage pdfToImage(InputStream pdfStream, int page) throws IOException {
        // Created in the platform's default temporary directory.
        File tmpFile = File.createTempFile("pdfToImage", ".pdf");
        try {
            OutputStream out = new FileOutputStream(tmpFile);
            try {
                IOUtils.copy(pdfStream, out);
            } finally {
                // Closed before rendering so all copied bytes are on disk when the decoder opens
                // the file.
                out.close();
            }
            return pdfToImage(tmpFile, page, 1f);
        } finally {
            // The result of delete is not checked; this runs after rendering returns or throws.
            tmpFile.delete();
        }
    }

    /**
     * Renders at the given scale (1 is 72 pixels an inch). Decoder errors are wrapped as
     * IOException, and the file is closed after rendering whether or not rendering succeeds.
     */
    public static BufferedImage pdfToImage(File pdfFile, int page, float scale) throws FileNotFoundException, IOException {
        PdfDecoder d = new PdfDecoder();
        try {
            d.openPdfFile(pdfFile.getAbsolutePath(), "");
            try {
                d.setPageParameters(scale, page);
                return d.getPageAsImage(page);
            } finally {
                d.closePdfFile();
            }
        } catch (PdfException e) {
            throw new IOException(e);
        }
    }

}
