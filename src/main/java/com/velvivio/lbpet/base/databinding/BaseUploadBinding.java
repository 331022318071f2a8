/*
 * Binds base_upload, which has the same shape as the update dialog binding. It has a
 * RelativeLayout root and looks up the same three ids: content_view_image, content_view_progress
 * and content_view_text1. Both inflate overloads feed bind, which resolves the children in order
 * and throws on the first missing one, naming it. Only the inflated layout resource differs, so
 * the two bindings stay interchangeable only as long as both layouts keep these ids and view
 * types.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentViewImage;

  @NonNull
  public final ProgressBar contentViewProgress;

  @NonNull
  public final TextView contentViewText1;

  private BaseUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentViewImage, @NonNull ProgressBar contentViewProgress,
      @NonNull TextView contentViewText1) {
    this.rootView = rootView;
    this.contentViewImage = contentViewImage;
    this.contentViewProgress = contentViewProgress;
    this.contentViewText1 = contentViewText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only; the explicit addView attaches the root, and it needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUploadBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so the error path reads the id of the view that failed.
      // If the image and text are both missing, the image is reported because it is checked first.
      id = R.id.content_view_image;
      ImageView contentViewImage = ViewBindings.findChildViewById(rootView, id);
      if (contentViewImage == null) {
        break missingId;
      }

      id = R.id.content_view_progress;
      ProgressBar contentViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentViewProgress == null) {
        break missingId;
      }

      id = R.id.content_view_text1;
      TextView contentViewText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentViewText1 == null) {
        break missingId;
      }

      // All three children were found; the remaining risk is a root that is not a RelativeLayout,
      // which fails on this cast.
      return new BaseUploadBinding((RelativeLayout) rootView, contentViewImage,
          contentViewProgress, contentViewText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
