// Stand-in for MuPDF's PDFAnnotation: edits a PDFBox annotation (author, flags, modification date, border, colour, quads, ink) and builds its appearance; see README.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.util.DateConverter;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;

public class PDFAnnotation {
    final PDFPage page;
    final PDAnnotation annotation;

    // M keeps whole seconds; while the document is open each update's own instant is kept, one apart at least
    private static final Map<COSDictionary, Long> STAMPS = Collections.synchronizedMap(new WeakHashMap<>());
    private static long lastStamp;

    PDFAnnotation(PDFPage page, PDAnnotation annotation) {
        this.page = page;
        this.annotation = annotation;
    }

    private COSDictionary dict() {
        return this.annotation.getCOSObject();
    }

    private void changed() {
        this.page.doc.dirty = true;
    }

    public String getAuthor() {
        String author = dict().getString(COSName.T);
        return author == null ? "" : author;
    }

    public void setAuthor(String author) {
        dict().setString(COSName.T, author == null ? "" : author);
        changed();
    }

    public int getFlags() {
        return this.annotation.getAnnotationFlags();
    }

    public void setFlags(int flags) {
        this.annotation.setAnnotationFlags(flags);
        changed();
    }

    public Date getModificationDate() {
        Long stamp = STAMPS.get(dict());
        if (stamp != null) {
            return new Date(stamp);
        }
        Calendar date = DateConverter.toCalendar(this.annotation.getModifiedDate());
        return new Date(date == null ? 0L : date.getTimeInMillis());
    }

    private static synchronized long nextStamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    public void setBorder(float width) {
        COSDictionary bs = dict().getCOSDictionary(COSName.BS);
        if (bs == null) {
            bs = new COSDictionary();
            bs.setItem(COSName.TYPE, COSName.BORDER);
            dict().setItem(COSName.BS, bs);
        }
        bs.setFloat(COSName.W, width);
        changed();
    }

    /**
     * Any number of colour components is stored as given here; MuPDF throws unless the array holds
     * 0, 1, 3 or 4 components.
     */
    public void setColor(float[] color) {
        COSArray array = new COSArray();
        array.setFloatArray(color == null ? new float[0] : color);
        dict().setItem(COSName.C, array);
        changed();
    }

    public void setQuadPoints(Quad[] quads) {
        float[] points = new float[quads.length * 8];
        for (int i = 0; i < quads.length; i++) {
            Quad q = quads[i];
            put(points, i * 8, q.ul_x, q.ul_y);
            put(points, i * 8 + 2, q.ur_x, q.ur_y);
            put(points, i * 8 + 4, q.ll_x, q.ll_y);
            put(points, i * 8 + 6, q.lr_x, q.lr_y);
        }
        COSArray array = new COSArray();
        array.setFloatArray(points);
        dict().setItem(COSName.QUADPOINTS, array);
        changed();
    }

    public void addInkList(Point[] stroke) {
        float[] points = new float[stroke.length * 2];
        for (int i = 0; i < stroke.length; i++) {
            put(points, i * 2, stroke[i].x, stroke[i].y);
        }
        COSArray list = dict().getCOSArray(COSName.INKLIST);
        if (list == null) {
            list = new COSArray();
            dict().setItem(COSName.INKLIST, list);
        }
        COSArray array = new COSArray();
        array.setFloatArray(points);
        list.add(array);
        changed();
    }

    private void put(float[] points, int at, float x, float y) {
        float[] p = this.page.toPdf(x, y);
        points[at] = p[0];
        points[at + 1] = p[1];
    }

    public void update() {
        float[] points = null;
        COSArray quads = dict().getCOSArray(COSName.QUADPOINTS);
        if (quads != null) {
            points = quads.toFloatArray();
        }
        COSArray ink = dict().getCOSArray(COSName.INKLIST);
        if (ink != null) {
            java.util.List<Float> all = new java.util.ArrayList<>();
            for (int i = 0; i < ink.size(); i++) {
                if (ink.getObject(i) instanceof COSArray) {
                    for (float f : ((COSArray) ink.getObject(i)).toFloatArray()) {
                        all.add(f);
                    }
                }
            }
            points = new float[all.size()];
            for (int i = 0; i < points.length; i++) {
                points[i] = all.get(i);
            }
        }
        if (points != null && points.length >= 2) {
            float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, x1 = -Float.MAX_VALUE, y1 = -Float.MAX_VALUE;
            for (int i = 0; i + 1 < points.length; i += 2) {
                x0 = Math.min(x0, points[i]);
                x1 = Math.max(x1, points[i]);
                y0 = Math.min(y0, points[i + 1]);
                y1 = Math.max(y1, points[i + 1]);
            }
            COSDictionary bs = dict().getCOSDictionary(COSName.BS);
            float pad = bs != null ? bs.getFloat(COSName.W, 1.0f) : 1.0f;
            this.annotation.setRectangle(new PDRectangle(x0 - pad, y0 - pad, x1 - x0 + 2 * pad, y1 - y0 + 2 * pad));
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nextStamp());
        this.annotation.setModifiedDate(now);
        STAMPS.put(dict(), now.getTimeInMillis());
        this.annotation.constructAppearances(this.page.doc.doc());
        changed();
    }
}
