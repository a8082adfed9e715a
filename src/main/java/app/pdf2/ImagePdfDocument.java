/*
 * A PDF document that carries an XObject dictionary and a content buffer. toDecimal rounds through
 * the float's string form, so 1.005f becomes 1.01 rather than 1.00.
 */
package app.pdf2;

import com.artifex.mupdf.fitz.Buffer;
import com.artifex.mupdf.fitz.PDFDocument;
import com.artifex.mupdf.fitz.PDFObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ImagePdfDocument extends PDFDocument {
    public PDFObject xObjects;
    public Buffer contentBuffer = new Buffer();

    public static BigDecimal toDecimal(float value) {
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP);
    }
}
