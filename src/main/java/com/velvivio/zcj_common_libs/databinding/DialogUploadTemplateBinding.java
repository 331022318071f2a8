/*
 * Gives typed access to the views of the dialog_upload_template layout: one ImageView and four
 * TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, which looks
 * each view up once by id and throws if any is absent, so a returned binding holds five non-null
 * views.
 */
package com.velvivio.zcj_common_libs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcj_common_libs.R;

public final class DialogUploadTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgSample;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip;

  private DialogUploadTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgSample, @NonNull TextView tvAlbum, @NonNull TextView tvCamera,
      @NonNull TextView tvCancel, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImgSample = ivImgSample;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and can be passed to
    // bind.
    View root = inflater.inflate(R.layout.dialog_upload_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so the failure path below can report it.
      id = R.id.ivImgSample;
      ImageView ivImgSample = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSample == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The id here is tv_tip while the field is tvTip; the lookup goes by the id, not the field
      // name.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogUploadTemplateBinding((LinearLayout) rootView, ivImgSample, tvAlbum,
          tvCamera, tvCancel, tvTip);
    }
    // Example: if tvCamera is absent while ivImgSample and tvAlbum were found, id holds
    // R.id.tvCamera and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
