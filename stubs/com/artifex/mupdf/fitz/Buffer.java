// Stand-in for MuPDF's Buffer: collects the text of a content stream; see README.
package com.artifex.mupdf.fitz;

import java.nio.charset.StandardCharsets;

public class Buffer {
    private final StringBuilder text = new StringBuilder();

    public void writeLine(String line) {
        this.text.append(line).append('\n');
    }

    String text() {
        return this.text.toString();
    }

    byte[] bytes() {
        return this.text.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
