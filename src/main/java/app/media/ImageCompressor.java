/*
 * Reads the rotation that a photo file's EXIF orientation asks for and rotates a bitmap by a
 * number of degrees. readRotation returns its result in the same form that rotateBitmap takes.
 * CompressListener is only declared here.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

/** The rotation helpers and the listener of ImageCompressTask. */
public class ImageCompressor {

    public interface CompressListener {
        void onStart();

        void onCompressed(byte[] bytes);

        void onOutputPath(String path);
    }

    /** The clockwise rotation that the file's EXIF orientation asks for, in degrees. */
    public static int readRotation(String filePath) {
        try {
            // Only the three plain rotations give a non-zero result. A missing tag falls back to
            // normal, and mirrored or transposed orientations also give 0.
            switch (new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Returns the same instance for a null bitmap or 0 degrees. Otherwise it returns a new
     * filtered bitmap; for example, 90 degrees turns a 400x300 bitmap into 300x400.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
