// Stand-in for MuPDF's Image: size and EXIF orientation of an image file, read with ImageIO; see README.
package com.artifex.mupdf.fitz;

import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class Image {
    final String path;
    private int width;
    private int height;
    private int orientation;

    /**
     * Only the file's size and EXIF orientation are read in this stub; no pixel data is kept,
     * unlike MuPDF's Image, which loads the file's contents into the image.
     */
    public Image(String path) {
        this.path = path;
        try (ImageInputStream in = ImageIO.createImageInputStream(new File(path))) {
            Iterator<ImageReader> readers = in != null ? ImageIO.getImageReaders(in) : null;
            if (readers != null && readers.hasNext()) {
                ImageReader reader = readers.next();
                reader.setInput(in);
                this.width = reader.getWidth(0);
                this.height = reader.getHeight(0);
                reader.dispose();
            }
        } catch (Exception e) {
        }
        if (this.width <= 0 || this.height <= 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            this.width = options.outWidth;
            this.height = options.outHeight;
        }
        if (this.width <= 0 || this.height <= 0) {
            throw new RuntimeException("cannot load image: " + path);
        }
        int exif = ExifInterface.ORIENTATION_NORMAL;
        try {
            exif = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (Throwable e) {
        }
        // 1 upright, 2 turned 90, 3 turned 180, 4 turned 270, 5..8 the mirrored ones
        switch (exif) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                this.orientation = 2;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                this.orientation = 3;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                this.orientation = 4;
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                this.orientation = 5;
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                this.orientation = 6;
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                this.orientation = 7;
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                this.orientation = 8;
                break;
            default:
                this.orientation = 1;
                break;
        }
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public int getOrientation() {
        return this.orientation;
    }
}
