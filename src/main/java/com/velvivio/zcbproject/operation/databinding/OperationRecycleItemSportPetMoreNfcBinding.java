/*
 * Maps the eight required children of the operation_recycle_item_sport_pet_more_nfc layout, two
 * image views and six text views under a FrameLayout root, to final fields. The inflate overloads
 * create the views and pass the root to bind, which finds each child in a fixed order and fails on
 * the first one that is absent. Only a complete set of eight views produces an instance.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetMoreNfcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TextView tvAddBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardTypeName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after every view was checked for null.
   */
  private OperationRecycleItemSportPetMoreNfcBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivL, @NonNull ImageView ivR, @NonNull TextView tvAddBind,
      @NonNull TextView tvBind, @NonNull TextView tvCardNo, @NonNull TextView tvCardTypeName,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.ivR = ivR;
    this.tvAddBind = tvAddBind;
    this.tvBind = tvBind;
    this.tvCardNo = tvCardNo;
    this.tvCardTypeName = tvCardTypeName;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreNfcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreNfcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so it can create layout params for the root, while attachment is left to
    // the flag below.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_more_nfc, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreNfcBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the resource id of the view just looked up, which is the first one
    // that was absent.
    missingId: {
      // With both ivL and tvName absent, the error names ivL, because it is checked first.
      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.tvAddBind;
      TextView tvAddBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBind == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCardTypeName;
      TextView tvCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other view type passed to bind throws
      // ClassCastException here.
      return new OperationRecycleItemSportPetMoreNfcBinding((FrameLayout) rootView, ivL, ivR,
          tvAddBind, tvBind, tvCardNo, tvCardTypeName, tvDesc, tvName);
    }
    // Turns the integer id saved before the break into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
