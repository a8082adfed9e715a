// Stand-in for MuPDF's Document: opens PDF files through Apache PDFBox; see README.
package com.artifex.mupdf.fitz;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public abstract class Document {

    public static Document openDocument(String path) {
        try {
            return new PDFDocument(Files.readAllBytes(Paths.get(path)));
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
    }

    /**
     * The magic hint is ignored here and the bytes always load as PDF; MuPDF uses it to choose
     * among formats such as EPUB, XPS and images.
     */
    public static Document openDocument(SeekableInputStream stream, String magic) {
        try {
            stream.seek(0, SeekableInputStream.SEEK_SET);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[65536];
            while (true) {
                int n = stream.read(buf);
                if (n <= 0) {
                    break;
                }
                out.write(buf, 0, n);
            }
            return new PDFDocument(out.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException("cannot open document: " + e.getMessage(), e);
        }
    }

    public abstract boolean needsPassword();

    public abstract boolean authenticatePassword(String password);

    public abstract int countPages();

    public abstract Page loadPage(int number);

    public abstract void destroy();
}
