/*
 * Wraps the dialog_my_live_change_image layout: a LinearLayout root with the TextViews tv_cancel,
 * tv_choose_photo and tv_shoot_photo. Each inflate path ends in bind, which verifies the three
 * children in order and throws for the first one missing.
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

public final class DialogMyLiveChangeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvShootPhoto;

  private DialogMyLiveChangeImageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoto, @NonNull TextView tvShootPhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvShootPhoto = tvShootPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLiveChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyLiveChangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the addView below does the attach
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_live_change_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyLiveChangeImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is tv_cancel, tv_choose_photo, tv_shoot_photo. For example, if tv_choose_photo is
    // missing, the break exits with id at R.id.tv_choose_photo and tv_shoot_photo is never
    // checked.
    missingId: {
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

      // Builds the object only after all three views are found, and casts the root to
      // LinearLayout.
      return new DialogMyLiveChangeImageBinding((LinearLayout) rootView, tvCancel, tvChoosePhoto,
          tvShootPhoto);
    }
    // Turns the stored ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
