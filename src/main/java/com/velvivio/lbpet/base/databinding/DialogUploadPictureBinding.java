/*
 * Binds the dialog_upload_picture layout to two LinearLayout children, llPicture and llVideo,
 * under a LinearLayout root. inflate creates the tree from the resource, and bind looks both
 * children up by ID, returning the binding only when both exist.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogUploadPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  private DialogUploadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; the manual addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.dialog_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    // llPicture is checked first, so a tree missing both children gets an error naming ll_picture.
    missingId: {
      id = R.id.ll_picture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // bind checks only IDs, view types and root type, so any LinearLayout-rooted tree with these
      // two IDs binds here.
      return new DialogUploadPictureBinding((LinearLayout) rootView, llPicture, llVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
