// Stand-in for MuPDF's Cookie (progress/abort token of a render): carries nothing; see README.
package com.artifex.mupdf.fitz;

public class Cookie {
}
