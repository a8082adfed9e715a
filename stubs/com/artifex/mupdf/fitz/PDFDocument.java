// Stand-in for MuPDF's PDFDocument: a PDFBox PDDocument behind MuPDF's calls (open, password, pages, objects, images, save); see README.
package com.artifex.mupdf.fitz;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageTree;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class PDFDocument extends Document {
    private PDDocument pdf;
    private byte[] source;
    private boolean locked;
    private boolean needsPassword;
    private String password = "";
    private final List<PDImageXObject> pendingImages = new ArrayList<>();
    private final List<Image> pendingInfo = new ArrayList<>();
    boolean dirty;

    public PDFDocument() {
        this.pdf = new PDDocument();
    }

    PDFDocument(byte[] data) throws IOException {
        this.source = data;
        try {
            this.pdf = Loader.loadPDF(data);
        } catch (InvalidPasswordException e) {
            this.locked = true;
            this.needsPassword = true;
        }
    }

    PDDocument doc() {
        if (this.pdf == null) {
            throw new IllegalStateException(this.locked ? "document is locked" : "document is destroyed");
        }
        return this.pdf;
    }

    @Override
    public boolean needsPassword() {
        // as MuPDF: stays true once a password opened the document
        return this.needsPassword;
    }

    @Override
    public boolean authenticatePassword(String password) {
        if (!this.locked) {
            return true;
        }
        try {
            this.pdf = Loader.loadPDF(this.source, password == null ? "" : password);
            this.password = password == null ? "" : password;
            this.locked = false;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public int countPages() {
        return this.locked || this.pdf == null ? 0 : this.pdf.getNumberOfPages();
    }

    @Override
    public Page loadPage(int number) {
        return new PDFPage(this, doc().getPage(number));
    }

    @Override
    public void destroy() {
        if (this.pdf != null) {
            try {
                this.pdf.close();
            } catch (IOException e) {
            }
            this.pdf = null;
        }
    }

    public boolean hasUnsavedChanges() {
        return this.dirty;
    }

    public PDFGraftMap newPDFGraftMap() {
        return new PDFGraftMap(this);
    }

    public PDFObject findPage(int number) {
        return new PDFObject(this, doc().getPage(number).getCOSObject());
    }

    public PDFObject newDictionary() {
        return new PDFObject(this, new COSDictionary());
    }

    public PDFObject newName(String name) {
        return new PDFObject(this, COSName.getPDFName(name));
    }

    /**
     * No object number is assigned here, and the same object is just wrapped again; MuPDF's
     * addObject stores it as a new indirect object and returns a reference to it.
     */
    public PDFObject addObject(PDFObject obj) {
        this.dirty = true;
        return new PDFObject(this, obj.obj);
    }

    public void insertPage(int at, PDFObject page) {
        COSDictionary dict = (COSDictionary) page.resolve();
        dict.setItem(COSName.TYPE, COSName.PAGE);
        PDPage pdPage = new PDPage(dict);
        if (!dict.containsKey(COSName.MEDIA_BOX)) {
            pdPage.setMediaBox(PDRectangle.LETTER);
        }
        PDPageTree pages = doc().getPages();
        if (at < 0 || at >= pages.getCount()) {
            pages.add(pdPage);
        } else {
            pages.insertBefore(pdPage, pages.get(at));
        }
        this.dirty = true;
    }

    public PDFObject addImage(Image image) {
        PDImageXObject xObject;
        try {
            xObject = PDImageXObject.createFromFileByContent(new File(image.path), doc());
        } catch (Exception e) {
            xObject = decodeImage(image.path);
        }
        this.pendingImages.add(xObject);
        this.pendingInfo.add(image);
        this.dirty = true;
        return new PDFObject(this, xObject.getCOSObject());
    }

    private PDImageXObject decodeImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new RuntimeException("cannot load image: " + path);
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage buffered = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        buffered.setRGB(0, 0, w, h, pixels, 0, w);
        try {
            return LosslessFactory.createFromImage(doc(), buffered);
        } catch (IOException e) {
            throw new RuntimeException("cannot load image: " + path, e);
        }
    }

    public PDFObject addPage(Rect mediabox, int rotate, PDFObject resources, Buffer contents) {
        COSDictionary dict = new COSDictionary();
        dict.setItem(COSName.TYPE, COSName.PAGE);
        PDPage page = new PDPage(dict);
        page.setMediaBox(new PDRectangle(mediabox.x0, mediabox.y0, mediabox.x1 - mediabox.x0, mediabox.y1 - mediabox.y0));
        if (rotate != 0) {
            page.setRotation(rotate);
        }
        dict.setItem(COSName.RESOURCES, resources != null && resources.resolve() instanceof COSDictionary ? resources.resolve() : new COSDictionary());
        String text = contents != null ? contents.text() : "";
        try {
            // The buffer is kept as the page contents only when it holds a Do operator; otherwise
            // it is dropped and the images queued by addImage are drawn instead, whereas MuPDF's
            // addPage always uses the given buffer as the contents.
            if (text.matches("(?s).*\\bDo\\b.*")) {
                COSStream stream = doc().getDocument().createCOSStream();
                try (OutputStream out = stream.createOutputStream()) {
                    out.write(contents.bytes());
                }
                dict.setItem(COSName.CONTENTS, stream);
            } else {
                // no drawing operators in the buffer: place the images added since the last page, fitted and centred
                try (PDPageContentStream stream = new PDPageContentStream(doc(), page)) {
                    for (int i = 0; i < this.pendingImages.size(); i++) {
                        drawImage(stream, this.pendingImages.get(i), this.pendingInfo.get(i).getOrientation(), page.getMediaBox());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot add page: " + e.getMessage(), e);
        }
        this.pendingImages.clear();
        this.pendingInfo.clear();
        this.dirty = true;
        return new PDFObject(this, dict);
    }

    private void drawImage(PDPageContentStream stream, PDImageXObject xObject, int orientation, PDRectangle box) throws IOException {
        boolean swapped = orientation == 2 || orientation == 4;
        float w = xObject.getWidth();
        float h = xObject.getHeight();
        float scale = Math.min(box.getWidth() / (swapped ? h : w), box.getHeight() / (swapped ? w : h));
        float sw = w * scale;
        float sh = h * scale;
        float ox = box.getLowerLeftX() + (box.getWidth() - (swapped ? sh : sw)) / 2.0f;
        float oy = box.getLowerLeftY() + (box.getHeight() - (swapped ? sw : sh)) / 2.0f;
        org.apache.pdfbox.util.Matrix m;
        switch (orientation) {
            case 2:
                m = new org.apache.pdfbox.util.Matrix(0.0f, -sw, sh, 0.0f, ox, oy + sw);
                break;
            case 3:
                m = new org.apache.pdfbox.util.Matrix(-sw, 0.0f, 0.0f, -sh, ox + sw, oy + sh);
                break;
            case 4:
                m = new org.apache.pdfbox.util.Matrix(0.0f, sw, -sh, 0.0f, ox + sh, oy);
                break;
            default:
                m = new org.apache.pdfbox.util.Matrix(sw, 0.0f, 0.0f, sh, ox, oy);
                break;
        }
        stream.drawImage(xObject, m);
    }

    public void save(String path, String options) {
        PDDocument d = doc();
        try {
            if (path == null || path.isEmpty()) {
                throw new IOException("cannot open file ''");
            }
            // Only user-password, owner-password, aes-128 and decrypt are read from the options in
            // this stub; MuPDF also honours options such as garbage, compress, incremental and
            // permissions, and other encryption methods like rc4-40, and here every permission is
            // granted.
            String userPassword = option(options, "user-password");
            if (userPassword != null) {
                // MuPDF's "encrypt=...,user-password=...,owner-password=..."
                String ownerPassword = option(options, "owner-password");
                StandardProtectionPolicy policy = new StandardProtectionPolicy(ownerPassword != null ? ownerPassword : userPassword, userPassword, new AccessPermission());
                policy.setEncryptionKeyLength(options.contains("aes-128") ? 128 : 256);
                d.protect(policy);
            } else if (d.isEncrypted()) {
                if (options != null && options.contains("decrypt")) {
                    d.setAllSecurityToBeRemoved(true);
                } else {
                    d.protect(new StandardProtectionPolicy(this.password, this.password, d.getCurrentAccessPermission()));
                }
            }
            File target = new File(path);
            File temp = new File(target.getAbsoluteFile().getParentFile(), target.getName() + ".tmp");
            d.save(temp);
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            this.dirty = false;
        } catch (IOException e) {
            throw new RuntimeException("cannot save document: " + e.getMessage(), e);
        }
    }

    private static String option(String options, String name) {
        if (options == null) {
            return null;
        }
        for (String part : options.split(",")) {
            if (part.startsWith(name + "=")) {
                return part.substring(name.length() + 1);
            }
        }
        return null;
    }
}
