// Stand-in for MuPDF's Rect: a float rectangle in page space (points, origin top-left); see README.
package com.artifex.mupdf.fitz;

public class Rect {
    static final float MAX_INF = 2.14748352E9f;
    public float x0;
    public float y0;
    public float x1;
    public float y1;

    public Rect() {
        this.x0 = MAX_INF;
        this.y0 = MAX_INF;
        this.x1 = -MAX_INF;
        this.y1 = -MAX_INF;
    }

    public Rect(float x0, float y0, float x1, float y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }

    public boolean isEmpty() {
        return this.x0 >= this.x1 || this.y0 >= this.y1;
    }

    public Rect transform(Matrix m) {
        float[] xs = {this.x0, this.x1, this.x0, this.x1};
        float[] ys = {this.y0, this.y0, this.y1, this.y1};
        float nx0 = Float.MAX_VALUE, ny0 = Float.MAX_VALUE, nx1 = -Float.MAX_VALUE, ny1 = -Float.MAX_VALUE;
        for (int i = 0; i < 4; i++) {
            float x = xs[i] * m.a + ys[i] * m.c + m.e;
            float y = xs[i] * m.b + ys[i] * m.d + m.f;
            nx0 = Math.min(nx0, x);
            ny0 = Math.min(ny0, y);
            nx1 = Math.max(nx1, x);
            ny1 = Math.max(ny1, y);
        }
        this.x0 = nx0;
        this.y0 = ny0;
        this.x1 = nx1;
        this.y1 = ny1;
        return this;
    }

    public void union(Rect r) {
        if (r == null || r.isEmpty()) {
            return;
        }
        this.x0 = Math.min(this.x0, r.x0);
        this.y0 = Math.min(this.y0, r.y0);
        this.x1 = Math.max(this.x1, r.x1);
        this.y1 = Math.max(this.y1, r.y1);
    }

    @Override
    public String toString() {
        return "[" + this.x0 + " " + this.y0 + " " + this.x1 + " " + this.y1 + "]";
    }
}
