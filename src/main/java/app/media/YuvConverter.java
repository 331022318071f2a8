/*
 * Converts an NV21 camera frame to JPEG bytes by compressing the rectangle from (0, 0) to (width,
 * height) at quality 100. A failed compression is only logged, and whatever bytes were written are
 * still returned.
 */
package app.media;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class YuvConverter {

  public static byte[] nv21ToJpeg(byte[] nv21, int width, int height, Rect crop) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
    boolean result = yuv.compressToJpeg(new Rect(0, 0, width, height), 100, out);
    if (!result) {
      Log.d("dev-nose", "nv21ToJpeg: error");
    }
    return out.toByteArray();
  }

}
