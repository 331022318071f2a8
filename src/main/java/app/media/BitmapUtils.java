package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {

  /**
   * Returns null for a missing or zero-sized source. With destroySrc the source is recycled unless
   * it is the returned bitmap, so callers must use only the returned bitmap afterwards.
   */
  public static Bitmap scaleBitmap(Bitmap source, int targetWidth, int targetHeight, boolean destroySrc) {
    if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
      return null;
    }
    Bitmap target = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
    if (destroySrc && target != source && !source.isRecycled()) {
      source.recycle();
    }
    return target;
  }

  /**
   * Returns null for null or empty input, as well as for bytes that do not decode.
   */
  public static Bitmap decodeBitmap(byte[] bytes) {
    if (bytes == null || bytes.length == 0) {
      return null;
    }
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
  }
}
