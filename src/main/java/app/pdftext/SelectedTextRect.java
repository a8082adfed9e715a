/*
 * A MuPDF Rect paired with a text string that is fixed when the object is built.
 */
package app.pdftext;

import com.artifex.mupdf.fitz.Rect;

public class SelectedTextRect extends Rect {
    public final String text;

    public SelectedTextRect(float x0, float y0, float x1, float y1, String text) {
        super(x0, y0, x1, y1);
        this.text = text;
    }
}
