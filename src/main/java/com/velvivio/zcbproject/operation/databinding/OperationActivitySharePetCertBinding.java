/*
 * Gives typed access to the views of the operation_activity_share_pet_cert layout: a LinearLayout
 * root, seven ImageViews, two LinearLayouts and five TextViews. The inflate overloads build the
 * tree without letting the inflater attach it and hand it to bind, which checks each child by ID
 * in declaration order. Only when all fourteen are present does bind cast the root and call the
 * private constructor. The first absent child ends the call with an exception naming its ID, so no
 * binding with a null field is returned.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.operation.R;

public final class OperationActivitySharePetCertBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind received, and every public field below was found
   * under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBaoxianIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSaveFile;

  @NonNull
  public final ImageView ivShareFriends;

  @NonNull
  public final ImageView ivShareMoments;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llShare;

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
   * Private, so instances come only from bind. Many parameters share one type, so the argument
   * order in bind's call must match this list or views land in the wrong fields.
   */
  private OperationActivitySharePetCertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivBaoxianIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivSaveFile, @NonNull ImageView ivShareFriends,
      @NonNull ImageView ivShareMoments, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llShare, @NonNull TextView tvNickname, @NonNull TextView tvPassDesc,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetBreed, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivBaoxianIcon = ivBaoxianIcon;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.ivSaveFile = ivSaveFile;
    this.ivShareFriends = ivShareFriends;
    this.ivShareMoments = ivShareMoments;
    this.llInfo = llInfo;
    this.llShare = llShare;
    this.tvNickname = tvNickname;
    this.tvPassDesc = tvPassDesc;
    this.tvPetAge = tvPetAge;
    this.tvPetBreed = tvPetBreed;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivitySharePetCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays unattached with no parent layout params, and the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivitySharePetCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, which bind needs;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.operation_activity_share_pet_cert, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root is already in parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static OperationActivitySharePetCertBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.ivAlbum;
      // A view with this ID that is not an ImageView fails with ClassCastException at this
      // assignment, since the local's type fixes findChildViewById's generic result.
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.ivBaoxianIcon;
      ImageView ivBaoxianIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaoxianIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSaveFile;
      ImageView ivSaveFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveFile == null) {
        break missingId;
      }

      id = R.id.ivShareFriends;
      ImageView ivShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFriends == null) {
        break missingId;
      }

      id = R.id.ivShareMoments;
      ImageView ivShareMoments = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMoments == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // Example: with every view through llShare found but tvNickname absent, the break leaves id
      // at R.id.tvNickname, and tvPassDesc onward are never searched.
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

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OperationActivitySharePetCertBinding((LinearLayout) rootView, ivAlbum,
          ivBaoxianIcon, ivClose, ivPhoto, ivSaveFile, ivShareFriends, ivShareMoments, llInfo,
          llShare, tvNickname, tvPassDesc, tvPetAge, tvPetBreed, tvSex);
    }
    // getResourceName renders id as package:type/entry, so the message names the missing view's
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
