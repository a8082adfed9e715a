// Stand-in for MuPDF's PDFPage: a PDFBox PDPage and its annotations; see README.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationHighlight;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationInk;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationPopup;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquiggly;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationStrikeout;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationText;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationUnderline;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PDFPage extends Page {

    PDFPage(PDFDocument doc, PDPage page) {
        super(doc, page);
    }

    public PDFAnnotation[] getAnnotations() {
        List<PDFAnnotation> list = new ArrayList<>();
        try {
            for (PDAnnotation annotation : this.page.getAnnotations()) {
                if (annotation instanceof PDAnnotationWidget || annotation instanceof PDAnnotationLink || annotation instanceof PDAnnotationPopup) {
                    continue;
                }
                list.add(new PDFAnnotation(this, annotation));
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read annotations: " + e.getMessage(), e);
        }
        return list.toArray(new PDFAnnotation[0]);
    }

    /**
     * Only text, highlight, underline, squiggly, strike-out and ink are created in this stub and
     * any other type code throws, while MuPDF also creates kinds such as free text, square,
     * circle, line and stamp.
     */
    public PDFAnnotation createAnnotation(int type) {
        PDAnnotation annotation;
        switch (type) {
            case 0:
                annotation = new PDAnnotationText();
                break;
            case 8:
                annotation = new PDAnnotationHighlight();
                break;
            case 9:
                annotation = new PDAnnotationUnderline();
                break;
            case 10:
                annotation = new PDAnnotationSquiggly();
                break;
            case 11:
                annotation = new PDAnnotationStrikeout();
                break;
            case 15:
                annotation = new PDAnnotationInk();
                break;
            default:
                throw new IllegalArgumentException("unsupported annotation type " + type);
        }
        annotation.setPrinted(true);
        annotation.setRectangle(new PDRectangle(0.0f, 0.0f, 0.0f, 0.0f));
        annotation.setModifiedDate(Calendar.getInstance());
        annotation.setPage(this.page);
        COSArray annots = this.page.getCOSObject().getCOSArray(COSName.ANNOTS);
        if (annots == null) {
            annots = new COSArray();
            this.page.getCOSObject().setItem(COSName.ANNOTS, annots);
        }
        annots.add(annotation.getCOSObject());
        this.doc.dirty = true;
        return new PDFAnnotation(this, annotation);
    }

    public void deleteAnnotation(PDFAnnotation annot) {
        COSArray annots = this.page.getCOSObject().getCOSArray(COSName.ANNOTS);
        if (annots == null || annot == null) {
            return;
        }
        for (int i = annots.size() - 1; i >= 0; i--) {
            COSBase item = annots.get(i);
            if (item instanceof COSObject) {
                item = ((COSObject) item).getObject();
            }
            if (item == annot.annotation.getCOSObject()) {
                annots.remove(i);
                this.doc.dirty = true;
            }
        }
    }
}
