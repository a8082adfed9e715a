// Stand-in for MuPDF's NativeDevice: a render target; the base draws nowhere; see README.
package com.artifex.mupdf.fitz;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;

public class NativeDevice {
    protected boolean closed;

    protected Rectangle area() {
        return null;
    }

    protected void paint(BufferedImage layer) {
    }

    public void close() {
        this.closed = true;
    }

    public void destroy() {
        this.closed = true;
    }
}
