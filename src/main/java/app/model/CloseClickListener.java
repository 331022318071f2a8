/*
 * Click handler that finishes the ImagePreviewActivity given at construction, closing that screen
 * when the bound view is tapped.
 */
package app.model;

import android.view.View;

import com.valrelin.noseprint.ui.photos.ImagePreviewActivity;

public class CloseClickListener implements View.OnClickListener {

  public final ImagePreviewActivity activity;

  public CloseClickListener(ImagePreviewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
