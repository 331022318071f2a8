/*
 * Opens the ImagePicker library for a single image, optionally offering the camera. It caches
 * under the app's external cache directory and delivers the result to the activity with the given
 * request code.
 */
package app.media;

import android.app.Activity;

import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;

public class ImagePickerHelper {

  public static ImagePickerHelper instance;

  public void pickImages(Activity context, ImagePickType pickType, boolean canCapture, int code) {
    String path = context.getExternalCacheDir() + "/noseprint" + "_pick/";
    new ImagePicker().pickType(pickType)
        .maxNum(1)
        .needCamera(canCapture)
        .cachePath(path)
        .displayer(new GlideImagePickerDisplayer())
        .start(context, code);
  }
}
