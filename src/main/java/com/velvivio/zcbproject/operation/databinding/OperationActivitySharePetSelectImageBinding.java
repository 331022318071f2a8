/*
 * Gives typed access to the views of the operation_activity_share_pet_select_image layout: a
 * FrameLayout root, four ImageViews, two LinearLayouts, a MyCropView and five TextViews. The
 * inflate overloads build the tree and pass it to bind, which looks up the twelve children by ID
 * in declaration order. bind calls the private constructor only when all twelve are present, so a
 * returned binding never has a null field. The first absent child ends the call with an exception
 * naming that ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.crop.MyCropView;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySharePetSelectImageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind's cast requires the layout's root to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivReSelect;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSelectPhoto;

  @NonNull
  public final MyCropView mCropView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPassDesc;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so only bind creates instances. ivAlbum through ivReSelect share a type, as do the
   * five TextViews, so bind must pass its arguments in exactly this order.
   */
  private OperationActivitySharePetSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivReSelect, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llSelectPhoto, @NonNull MyCropView mCropView,
      @NonNull TextView tvNickname, @NonNull TextView tvPassDesc, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetBreed, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivReSelect = ivReSelect;
    this.llInfo = llInfo;
    this.llSelectPhoto = llSelectPhoto;
    this.mCropView = mCropView;
    this.tvNickname = tvNickname;
    this.tvPassDesc = tvPassDesc;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySharePetSelectImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is returned unattached; the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySharePetSelectImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root for bind rather than
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.operation_activity_share_pet_select_image, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivitySharePetSelectImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivAlbum;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivReSelect;
      ImageView ivReSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivReSelect == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llSelectPhoto;
      LinearLayout llSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPhoto == null) {
        break missingId;
      }

      id = R.id.mCropView;
      // A view with this ID that is not a MyCropView fails with ClassCastException at this
      // assignment, because the local's type fixes the generic result.
      MyCropView mCropView = ViewBindings.findChildViewById(rootView, id);
      if (mCropView == null) {
        break missingId;
      }

      // Example: if every view up to mCropView is found but tvNickname is not, id is
      // R.id.tvNickname at the break.
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPassDesc;
      TextView tvPassDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPassDesc == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetBreed;
      TextView tvPetBreed = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBreed == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new OperationActivitySharePetSelectImageBinding((FrameLayout) rootView, ivAlbum,
          ivClose, ivConfirm, ivReSelect, llInfo, llSelectPhoto, mCropView, tvNickname, tvPassDesc,
          tvPetAge, tvPetBreed, tvSex);
    }
    // getResourceName gives id in package:type/entry form. id is always set here because every
    // break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
