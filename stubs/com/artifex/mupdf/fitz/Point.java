// Stand-in for MuPDF's Point: a point in page space (points, origin top-left); see README.
package com.artifex.mupdf.fitz;

public class Point {
    public float x;
    public float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
