/*
 * Holds one integer constant for the default mode; the class cannot be instantiated.
 */
package app.pdf2;

public final class PdfDefaults {
    public static final int DEFAULT_MODE = 0;

    private PdfDefaults() {
    }
}
