/*
 * Lets MuPDF read a document from a Uri through SeekableInputStream. The constructor opens an
 * AnnotationQuery, and seek, position and read each forward to it, returning its result and
 * passing on its exceptions.
 */
package stream;

import android.content.Context;
import android.net.Uri;
import app.pdf2.AnnotationQuery;
import com.artifex.mupdf.fitz.SeekableInputStream;
import java.io.IOException;

public final class UriSeekableStream implements SeekableInputStream {
    private final AnnotationQuery source;

    public UriSeekableStream(Context context, Uri uri) {
        this.source = new AnnotationQuery(context, uri);
    }

    @Override
    public long seek(long offset, int whence) throws IOException {
        return this.source.seek(offset, whence);
    }

    @Override
    public long position() throws IOException {
        return this.source.position();
    }

    @Override
    public int read(byte[] buf) throws IOException {
        return this.source.read(buf);
    }
}
