// Stand-in for MuPDF's Page: renders a page with PDFBox's PDFRenderer and searches it with PDFTextStripper; see README.
package com.artifex.mupdf.fitz;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.interactive.annotation.AnnotationFilter;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.PageDrawer;
import org.apache.pdfbox.rendering.PageDrawerParameters;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class Page {
    static final int ALL = 0;
    static final int CONTENTS = 1;
    static final int ANNOTS = 2;
    static final int WIDGETS = 3;

    static {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
    }

    final PDFDocument doc;
    final PDPage page;

    Page(PDFDocument doc, PDPage page) {
        this.doc = doc;
        this.page = page;
    }

    int rotation() {
        return ((this.page.getRotation() % 360) + 360) % 360;
    }

    public Rect getBounds() {
        PDRectangle box = this.page.getCropBox();
        int rotation = rotation();
        if (rotation == 90 || rotation == 270) {
            return new Rect(0.0f, 0.0f, box.getHeight(), box.getWidth());
        }
        return new Rect(0.0f, 0.0f, box.getWidth(), box.getHeight());
    }

    // page space (origin top-left, rotation applied) to PDF user space
    float[] toPdf(float x, float y) {
        PDRectangle box = this.page.getCropBox();
        float w = box.getWidth();
        float h = box.getHeight();
        float ux;
        float uy;
        switch (rotation()) {
            case 90:
                ux = y;
                uy = h - x;
                break;
            case 180:
                ux = w - x;
                uy = h - y;
                break;
            case 270:
                ux = w - y;
                uy = x;
                break;
            default:
                ux = x;
                uy = y;
                break;
        }
        return new float[]{box.getLowerLeftX() + ux, box.getUpperRightY() - uy};
    }

    /**
     * The cookie is ignored here, unlike MuPDF, where a cookie can abort the run and report
     * progress, so rendering cannot be cancelled or tracked.
     */
    public void run(NativeDevice device, Matrix ctm, Cookie cookie) {
        draw(device, ctm, ALL);
    }

    public void runPageContents(NativeDevice device, Matrix ctm, Cookie cookie) {
        draw(device, ctm, CONTENTS);
    }

    public void runPageAnnots(NativeDevice device, Matrix ctm, Cookie cookie) {
        draw(device, ctm, ANNOTS);
    }

    public void runPageWidgets(NativeDevice device, Matrix ctm, Cookie cookie) {
        draw(device, ctm, WIDGETS);
    }

    private void draw(NativeDevice device, Matrix ctm, int mode) {
        Rectangle area = device != null ? device.area() : null;
        if (area == null || area.width <= 0 || area.height <= 0) {
            return;
        }
        PDDocument pdf = this.doc.doc();
        int index = pdf.getPages().indexOf(this.page);
        if (index < 0) {
            return;
        }
        BufferedImage layer = new BufferedImage(area.width, area.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = layer.createGraphics();
        g.setBackground(new Color(0, 0, 0, 0));
        g.translate(ctm.e - area.x, ctm.f - area.y);
        try {
            // Only the scale (ctm.a, ctm.d) and the translation (ctm.e, ctm.f) reach PDFBox, so a
            // matrix that rotates or skews (nonzero b or c) is drawn without that rotation or
            // skew, unlike MuPDF, which applies the whole matrix.
            new Renderer(pdf, mode).renderPageToGraphics(index, g, ctm.a, ctm.d);
        } catch (IOException e) {
            throw new RuntimeException("cannot render page: " + e.getMessage(), e);
        } finally {
            g.dispose();
        }
        device.paint(layer);
    }

    public Quad[][] search(String needle) {
        String wanted = needle == null ? "" : needle.trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
        if (wanted.isEmpty()) {
            return new Quad[0][];
        }
        Collector collector = new Collector();
        int index = this.doc.doc().getPages().indexOf(this.page);
        collector.setSortByPosition(true);
        collector.setStartPage(index + 1);
        collector.setEndPage(index + 1);
        try {
            collector.getText(this.doc.doc());
        } catch (IOException e) {
            throw new RuntimeException("cannot search page: " + e.getMessage(), e);
        }
        String text = collector.text.toString().toLowerCase(Locale.ROOT);
        List<Quad[]> hits = new ArrayList<>();
        int from = 0;
        while (true) {
            int at = text.indexOf(wanted, from);
            if (at < 0) {
                break;
            }
            hits.add(quads(collector.boxes, at, at + wanted.length()));
            from = at + wanted.length();
        }
        return hits.toArray(new Quad[0][]);
    }

    // one quad per line that the match runs over
    private static Quad[] quads(List<float[]> boxes, int start, int end) {
        List<Quad> quads = new ArrayList<>();
        float[] line = null;
        for (int i = start; i < end; i++) {
            float[] box = boxes.get(i);
            if (box == null) {
                continue;
            }
            if (line != null && Math.abs(box[3] - line[3]) < (line[3] - line[1]) / 2.0f && box[0] >= line[0] - 1.0f) {
                line[0] = Math.min(line[0], box[0]);
                line[1] = Math.min(line[1], box[1]);
                line[2] = Math.max(line[2], box[2]);
                line[3] = Math.max(line[3], box[3]);
                continue;
            }
            if (line != null) {
                quads.add(new Quad(line[0], line[1], line[2], line[1], line[0], line[3], line[2], line[3]));
            }
            line = box.clone();
        }
        if (line != null) {
            quads.add(new Quad(line[0], line[1], line[2], line[1], line[0], line[3], line[2], line[3]));
        }
        return quads.toArray(new Quad[0]);
    }

    /**
     * Empty here, unlike MuPDF, where destroy frees the native page; this object holds no native
     * memory to release.
     */
    public void destroy() {
    }

    static final class Collector extends PDFTextStripper {
        final StringBuilder text = new StringBuilder();
        final List<float[]> boxes = new ArrayList<>();

        @Override
        protected void writeString(String string, List<TextPosition> positions) {
            for (TextPosition p : positions) {
                String unicode = p.getUnicode();
                if (unicode == null) {
                    continue;
                }
                // from the font's ascender to its descender, as a selection box
                PDFontDescriptor font = p.getFont() != null ? p.getFont().getFontDescriptor() : null;
                float size = p.getFontSizeInPt();
                float ascent = font != null && font.getAscent() > 0 ? font.getAscent() / 1000.0f : 0.8f;
                float descent = font != null && font.getDescent() < 0 ? font.getDescent() / 1000.0f : -0.2f;
                float top = size > 0 ? p.getY() - ascent * size : p.getY() - p.getHeight();
                float bottom = size > 0 ? p.getY() - descent * size : p.getY();
                float[] box = {p.getX(), top, p.getX() + p.getWidth(), bottom};
                for (int i = 0; i < unicode.length(); i++) {
                    this.text.append(unicode.charAt(i));
                    this.boxes.add(box);
                }
            }
        }

        @Override
        protected void writeWordSeparator() {
            space();
        }

        @Override
        protected void writeLineSeparator() {
            space();
        }

        private void space() {
            if (this.text.length() > 0 && this.text.charAt(this.text.length() - 1) != ' ') {
                this.text.append(' ');
                this.boxes.add(null);
            }
        }
    }

    static final class Renderer extends PDFRenderer {
        private final int mode;

        Renderer(PDDocument document, int mode) {
            super(document);
            this.mode = mode;
            setAnnotationsFilter(new AnnotationFilter() {
                @Override
                public boolean accept(org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation annotation) {
                    if (Renderer.this.mode == CONTENTS || annotation.isHidden()) {
                        return false;
                    }
                    boolean widget = annotation instanceof PDAnnotationWidget;
                    return Renderer.this.mode == ALL || (Renderer.this.mode == WIDGETS) == widget;
                }
            });
        }

        @Override
        protected PageDrawer createPageDrawer(PageDrawerParameters parameters) throws IOException {
            PageDrawer drawer = new PageDrawer(parameters) {
                @Override
                public void processPage(PDPage page) throws IOException {
                    if (Renderer.this.mode == ANNOTS || Renderer.this.mode == WIDGETS) {
                        // annotations only: the same page without its content stream
                        COSDictionary copy = new COSDictionary(page.getCOSObject());
                        copy.removeItem(COSName.CONTENTS);
                        page = new PDPage(copy);
                    }
                    super.processPage(page);
                }
            };
            drawer.setAnnotationFilter(getAnnotationsFilter());
            return drawer;
        }
    }
}
