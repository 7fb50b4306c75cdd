package co.dormerex.ebike.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * Downsamples a camera capture by powers of two until its longer side is at most MAX_SIDE and
     * rewrites the same file as JPEG, keeping its EXIF orientation. An image already small enough
     * is returned untouched. A file that is not a readable image throws.
     */
    public static File resizeCapturedImage(File photo) throws IOException {
        String path = photo.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        if (longSide <= 0) {
            throw new IOException("Not an image: " + path);
        }
        if (longSide <= MAX_SIDE) {
            return photo;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longSide / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        String orientation = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        bitmap.recycle();
        if (orientation != null) {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
            exif.saveAttributes();
        }
        return photo;
    }
}
