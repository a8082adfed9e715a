/*
 * Holds an empty Kotlin property-reference array; the class has no instances.
 */
package pdfviewer.actions;

import kotlin.reflect.KProperty;

public final class PdfViewerSettings {
    public static final KProperty[] propertyRefs = new KProperty[0];

    private PdfViewerSettings() {
    }
}
