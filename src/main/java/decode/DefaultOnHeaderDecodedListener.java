/*
 * An ImageDecoder header callback that asks the decoder to scale its output to a requested width
 * and height; the options are kept alongside.
 */
package decode;

import android.graphics.ImageDecoder;
import load.Options;

public final class DefaultOnHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int requestedWidth;
    public final int requestedHeight;
    public final Options options;

    public DefaultOnHeaderDecodedListener(int requestedWidth, int requestedHeight, Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Only when both sizes are positive: a zero or negative value in either, e.g. 0 by 300,
        // leaves the decoder at the image's own size.
        if (this.requestedWidth > 0 && this.requestedHeight > 0) {
            decoder.setTargetSize(this.requestedWidth, this.requestedHeight);
        }
    }
}
