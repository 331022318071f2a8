/*
 * Compresses an image file to a JPEG that fits a size limit, on its own thread, and reports the
 * result through a listener. The source is decoded at full size and turned by the angle from
 * ImageCompressor.readRotation. It is then re-encoded at quality 90, dropping by 10 until it fits,
 * and written to a sibling "_small" file. That file is read back into bytes, and the listener gets
 * onStart, then onCompressed, then onOutputPath. Decoding and encoding run while holding the lock
 * on ImageCompressor.class, so tasks that lock that class compress one at a time.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressTask extends Thread {
    public final ImageCompressor.CompressListener listener;
    public final String filePath;
    /**
     * Limit in whole kilobytes, compared against the encoded length divided by 1024 with integer
     * division.
     */
    public final int maxSizeKb;
    public final String cacheDir;

    @Override
    public void run() {
        listener.onStart();
        String outputPath = "";
        byte[] fileBytes = null;
        File sourceFile = new File(filePath);
        int dotIndex = sourceFile.getName().lastIndexOf(".");
        // A name with no dot gets only onCompressed(null); onOutputPath is never called on this
        // path.
        if (dotIndex == -1) {
            listener.onCompressed(fileBytes);
            return;
        }
        String fileExtension = sourceFile.getName().substring(dotIndex + 1);
        // The extension comes from the file name alone, so dots in directory names don't matter;
        // for example "/sdcard/a/photo.jpg" becomes "/sdcard/a/photo_small.jpg".
        outputPath = filePath.substring(0, filePath.length() - fileExtension.length() - 1) + "_small." + fileExtension;
        synchronized (ImageCompressor.class) {
            FileInputStream sourceStream = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inSampleSize = 1;
                FileInputStream inputStream = new FileInputStream(filePath);
                // Kept outside the try so the finally block can close it whatever happens during
                // decoding.
                sourceStream = inputStream;
                int rotation = ImageCompressor.readRotation(filePath);
                Bitmap rotatedBitmap = ImageCompressor.rotateBitmap(BitmapFactory.decodeFileDescriptor(inputStream.getFD(), null, options), rotation);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Lower the JPEG quality in steps of 10 until the result fits the size limit
                int quality = 90;
                while (true) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                    // Integer division rounds down, so 102,399 bytes counts as 99 KB and passes a
                    // limit of 99.
                    if (byteArrayOutputStream.toByteArray().length / 1024 <= maxSizeKb) {
                        break;
                    }
                    // Clears the previous attempt so the next compress call doesn't append to its
                    // bytes.
                    byteArrayOutputStream.reset();
                    quality -= 10;
                }
                // Decodes the JPEG that fit the limit so it can be encoded again, at the same
                // quality, into the output file.
                Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), null, null);
                byteArrayOutputStream.reset();
                File targetFile = new File(outputPath);
                // Creates missing parent directories so the FileOutputStream can be opened.
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                try {
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)) {
                        fileOutputStream.flush();
                    }
                } finally {
                    fileOutputStream.close();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } finally {
                if (sourceStream != null) {
                    try {
                        sourceStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                System.gc();
            }
        }
        FileInputStream fileInputStream = null;

        ByteArrayOutputStream outputStream = null;
        try {
            // The file is looked up at the output path; if it is absent,
            // both callbacks get null.
            File outputFile = new File(outputPath);
            if (outputFile.exists()) {
                fileInputStream = new FileInputStream(outputFile);
                // Copies the file in 1 KB chunks until read returns -1.
                byte[] bytes = new byte[1024];
                outputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = fileInputStream.read(bytes);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bytes, 0, read);
                }
                fileBytes = outputStream.toByteArray();
            } else {
                listener.onCompressed(null);
                listener.onOutputPath(null);
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // If reading threw an IOException, fileBytes is still null here, yet the path is still
        // reported.
        listener.onCompressed(fileBytes);
        listener.onOutputPath(outputPath);
    }

    public ImageCompressTask(ImageCompressor.CompressListener listener, String filePath, int maxSize, String cacheDir) {
        this.listener = listener;
        this.filePath = filePath;
        this.maxSizeKb = maxSize;
        this.cacheDir = cacheDir;
    }
}
