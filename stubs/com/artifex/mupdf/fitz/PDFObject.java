// Stand-in for MuPDF's PDFObject: wraps a PDFBox COS object of a document; see README.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;

public class PDFObject {
    final PDFDocument doc;
    final COSBase obj;

    PDFObject(PDFDocument doc, COSBase obj) {
        this.doc = doc;
        this.obj = obj;
    }

    COSBase resolve() {
        return this.obj instanceof COSObject ? ((COSObject) this.obj).getObject() : this.obj;
    }

    public boolean isNull() {
        COSBase base = resolve();
        return base == null || base instanceof COSNull;
    }

    public PDFObject get(String key) {
        COSBase base = resolve();
        COSBase value = base instanceof COSDictionary ? ((COSDictionary) base).getItem(COSName.getPDFName(key)) : null;
        return new PDFObject(this.doc, value);
    }

    public void put(String key, PDFObject value) {
        COSBase base = resolve();
        if (!(base instanceof COSDictionary)) {
            throw new IllegalStateException("not a dictionary");
        }
        if (value == null || value.isNull()) {
            ((COSDictionary) base).removeItem(COSName.getPDFName(key));
        } else {
            ((COSDictionary) base).setItem(COSName.getPDFName(key), value.obj);
        }
        if (this.doc != null) {
            this.doc.dirty = true;
        }
    }

    /**
     * Does nothing in this stub; MuPDF's destroy releases the native reference to the object.
     */
    public void destroy() {
    }

    @Override
    public String toString() {
        return String.valueOf(resolve());
    }
}
