// Stand-in for MuPDF's RectI: an integer rectangle rounded out from a Rect; see README.
package com.artifex.mupdf.fitz;

public class RectI {
    public int x0;
    public int y0;
    public int x1;
    public int y1;

    public RectI(Rect r) {
        this.x0 = (int) Math.floor(r.x0);
        this.y0 = (int) Math.floor(r.y0);
        this.x1 = (int) Math.ceil(r.x1);
        this.y1 = (int) Math.ceil(r.y1);
    }
}
