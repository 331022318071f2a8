/*
 * Binds the dialog_upload_picture2 layout: TextViews dialogText, tvPiccount and tvPimib and
 * LinearLayouts llPicture and llVideo under a LinearLayout root. inflate builds the tree, and bind
 * checks all five IDs in that order and keeps the found views in final fields. Callers reach the
 * root through getRoot and the children through the public fields.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class DialogUploadPicture2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogText;

  /**
   * Uses the same ll_picture and ll_video IDs as DialogUploadPictureBinding. bind checks only IDs
   * and types, so either class would accept a LinearLayout-rooted tree that has the IDs it needs.
   */
  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvPiccount;

  @NonNull
  public final TextView tvPimib;

  private DialogUploadPicture2Binding(@NonNull LinearLayout rootView, @NonNull TextView dialogText,
      @NonNull LinearLayout llPicture, @NonNull LinearLayout llVideo, @NonNull TextView tvPiccount,
      @NonNull TextView tvPimib) {
    this.rootView = rootView;
    this.dialogText = dialogText;
    this.llPicture = llPicture;
    this.llVideo = llVideo;
    this.tvPiccount = tvPiccount;
    this.tvPimib = tvPimib;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout root, and that root is what bind casts and
    // stores.
    View root = inflater.inflate(R.layout.dialog_upload_picture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPicture2Binding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. For example, a tree missing only tv_piccount passes
    // dialog_text, ll_picture and ll_video, then breaks with id set to tv_piccount.
    missingId: {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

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

      id = R.id.tv_piccount;
      TextView tvPiccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPiccount == null) {
        break missingId;
      }

      id = R.id.tv_pimib;
      TextView tvPimib = ViewBindings.findChildViewById(rootView, id);
      if (tvPimib == null) {
        break missingId;
      }

      return new DialogUploadPicture2Binding((LinearLayout) rootView, dialogText, llPicture,
          llVideo, tvPiccount, tvPimib);
    }
    // Builds the message from the ID the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
