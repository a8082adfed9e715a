// Stand-in for MuPDF's AndroidDrawDevice: lays pages rendered by PDFBox over an android Bitmap; see README.
package com.artifex.mupdf.fitz.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.artifex.mupdf.fitz.NativeDevice;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

/**
 * Copies the bitmap's pixels into an ARGB image, draws each layer over them at the top-left with
 * Java2D and writes the result back, where MuPDF's own device renders into the bitmap natively.
 */
public final class AndroidDrawDevice extends NativeDevice {
    private final Bitmap bitmap;
    private final int xOrigin;
    private final int yOrigin;

    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin) {
        this(bitmap, xOrigin, yOrigin, true);
    }

    public AndroidDrawDevice(Bitmap bitmap, int xOrigin, int yOrigin, boolean clear) {
        this.bitmap = bitmap;
        this.xOrigin = xOrigin;
        this.yOrigin = yOrigin;
        if (clear) {
            bitmap.eraseColor(Color.WHITE);
        }
    }

    @Override
    protected Rectangle area() {
        if (this.closed) {
            return null;
        }
        return new Rectangle(this.xOrigin, this.yOrigin, this.bitmap.getWidth(), this.bitmap.getHeight());
    }

    @Override
    protected void paint(BufferedImage layer) {
        int w = this.bitmap.getWidth();
        int h = this.bitmap.getHeight();
        int[] pixels = new int[w * h];
        this.bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage base = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        base.setRGB(0, 0, w, h, pixels, 0, w);
        Graphics2D g = base.createGraphics();
        g.drawImage(layer, 0, 0, null);
        g.dispose();
        base.getRGB(0, 0, w, h, pixels, 0, w);
        this.bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
