package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

// An image's bytes that can be asked its type and header value, and decoded.
public interface ImageSource {
    ImageHeaderParser.ImageType getImageType() throws IOException;

    int parseHeaderValue() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options);

    void finishReading();
}
