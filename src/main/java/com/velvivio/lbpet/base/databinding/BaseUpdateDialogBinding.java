/*
 * Binds base_update_dialog: a RelativeLayout root containing the ImageView content_view_image, the
 * ProgressBar content_view_progress and the TextView content_view_text1. inflate builds the tree
 * and passes it to bind. bind finds the three children by id in that order and throws a
 * NullPointerException with the resource name of the first one missing. A successful bind returns
 * an object that only holds the references.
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

public final class BaseUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentViewImage;

  @NonNull
  public final ProgressBar contentViewProgress;

  @NonNull
  public final TextView contentViewText1;

  private BaseUpdateDialogBinding(@NonNull RelativeLayout rootView,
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
  public static BaseUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done separately
    // through addView. Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.base_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseUpdateDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still identifies the view that
      // was not found. For example, if only the progress bar is absent, the message names
      // content_view_progress.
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

      // The cast requires the layout root to be a RelativeLayout, and any other type raises
      // ClassCastException at this point.
      return new BaseUpdateDialogBinding((RelativeLayout) rootView, contentViewImage,
          contentViewProgress, contentViewText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
