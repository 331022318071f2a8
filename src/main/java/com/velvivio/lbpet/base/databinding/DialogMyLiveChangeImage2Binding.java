/*
 * Binds the dialog_my_live_change_image2 layout: a LinearLayout root with an ImageView
 * iv_img_sample and four TextViews, tv_cancel, tv_choose_photo, tv_shoot_photo and tv_tip. Both
 * inflate overloads finish in bind. bind looks the five children up in that order and builds the
 * object only when all are found, otherwise throwing for the first one missing.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class DialogMyLiveChangeImage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImgSample;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvShootPhoto;

  @NonNull
  public final TextView tvTip;

  private DialogMyLiveChangeImage2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImgSample, @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoto,
      @NonNull TextView tvShootPhoto, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImgSample = ivImgSample;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvShootPhoto = tvShootPhoto;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLiveChangeImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, which suits content set into a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLiveChangeImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag. The parent, if given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.dialog_my_live_change_image2, parent, false);
    // addView on the parent means a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLiveChangeImage2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ImageView is checked first and tv_tip last. For example, if only tv_tip is absent, the
    // four earlier lookups succeed and the break leaves id at R.id.tv_tip.
    missingId: {
      id = R.id.iv_img_sample;
      ImageView ivImgSample = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSample == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_shoot_photo;
      TextView tvShootPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvShootPhoto == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout.
      return new DialogMyLiveChangeImage2Binding((LinearLayout) rootView, ivImgSample, tvCancel,
          tvChoosePhoto, tvShootPhoto, tvTip);
    }
    // Reports the failing ID by its full resource name in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
