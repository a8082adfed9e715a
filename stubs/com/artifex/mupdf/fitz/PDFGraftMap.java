// Stand-in for MuPDF's PDFGraftMap: deep-copies COS objects from another PDFBox document into this one; see README.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNull;
import org.apache.pdfbox.cos.COSObject;
import org.apache.pdfbox.cos.COSStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.Map;

public class PDFGraftMap {
    private final PDFDocument doc;
    private final IdentityHashMap<COSBase, COSBase> copies = new IdentityHashMap<>();

    PDFGraftMap(PDFDocument doc) {
        this.doc = doc;
    }

    public PDFObject graftObject(PDFObject source) {
        try {
            this.doc.dirty = true;
            return new PDFObject(this.doc, copy(source.obj));
        } catch (IOException e) {
            throw new RuntimeException("cannot graft object: " + e.getMessage(), e);
        }
    }

    /**
     * Indirect references are resolved and their targets copied inline here, so the copy gets no
     * object numbers; MuPDF's graft creates a new indirect object in this document for each one it
     * meets.
     */
    private COSBase copy(COSBase base) throws IOException {
        if (base instanceof COSObject) {
            base = ((COSObject) base).getObject();
        }
        if (base == null) {
            return COSNull.NULL;
        }
        if (!(base instanceof COSDictionary) && !(base instanceof COSArray)) {
            return base;
        }
        COSBase done = this.copies.get(base);
        if (done != null) {
            return done;
        }
        if (base instanceof COSArray) {
            COSArray array = new COSArray();
            this.copies.put(base, array);
            for (COSBase item : (COSArray) base) {
                array.add(copy(item));
            }
            return array;
        }
        COSDictionary source = (COSDictionary) base;
        COSDictionary target = source instanceof COSStream ? this.doc.doc().getDocument().createCOSStream() : new COSDictionary();
        this.copies.put(base, target);
        // a page's parent would drag the whole page tree of the source along
        boolean page = COSName.PAGE.equals(source.getCOSName(COSName.TYPE)) || COSName.PAGES.equals(source.getCOSName(COSName.TYPE));
        for (Map.Entry<COSName, COSBase> entry : source.entrySet()) {
            if (page && COSName.PARENT.equals(entry.getKey())) {
                continue;
            }
            target.setItem(entry.getKey(), copy(entry.getValue()));
        }
        if (source instanceof COSStream) {
            try (InputStream in = ((COSStream) source).createRawInputStream();
                 OutputStream out = ((COSStream) target).createRawOutputStream()) {
                in.transferTo(out);
            }
        }
        return target;
    }
}
