// Stand-in for MuPDF's SeekableInputStream: the source a document is read from; see README.
package com.artifex.mupdf.fitz;

import java.io.IOException;

public interface SeekableInputStream {
    int SEEK_SET = 0;
    int SEEK_CUR = 1;
    int SEEK_END = 2;

    long seek(long offset, int whence) throws IOException;

    long position() throws IOException;

    int read(byte[] buf) throws IOException;
}
