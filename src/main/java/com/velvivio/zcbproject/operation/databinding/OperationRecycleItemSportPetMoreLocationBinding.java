/*
 * Holds typed references to the sixteen required child views of the
 * operation_recycle_item_sport_pet_more_location layout, whose root is a FrameLayout. It combines
 * two image views, a location service card, a label-value row, a RelativeLayout and eleven text
 * views. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind, which can also be called directly on a root inflated elsewhere. bind searches for each
 * child in a fixed order and either returns a fully populated instance or throws naming the first
 * absent view, so the public fields are final and non-null for the life of the binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetMoreLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final LocationServiceCardLayout locationService;

  @NonNull
  public final LableValueLayout lvServiceTime;

  @NonNull
  public final RelativeLayout rlContent;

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
  public final TextView tvFence;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetCardStatus;

  @NonNull
  public final TextView tvPetFootprint;

  @NonNull
  public final TextView tvPetLocation;

  @NonNull
  public final TextView tvPetWalkCount;

  /**
   * The constructor is private and only reached from bind after all sixteen views were found,
   * which is what lets every field be marked non-null.
   */
  private OperationRecycleItemSportPetMoreLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivL, @NonNull ImageView ivR,
      @NonNull LocationServiceCardLayout locationService,
      @NonNull LableValueLayout lvServiceTime, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvAddBind, @NonNull TextView tvBind, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardTypeName, @NonNull TextView tvDesc, @NonNull TextView tvFence,
      @NonNull TextView tvName, @NonNull TextView tvPetCardStatus,
      @NonNull TextView tvPetFootprint, @NonNull TextView tvPetLocation,
      @NonNull TextView tvPetWalkCount) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.ivR = ivR;
    this.locationService = locationService;
    this.lvServiceTime = lvServiceTime;
    this.rlContent = rlContent;
    this.tvAddBind = tvAddBind;
    this.tvBind = tvBind;
    this.tvCardNo = tvCardNo;
    this.tvCardTypeName = tvCardTypeName;
    this.tvDesc = tvDesc;
    this.tvFence = tvFence;
    this.tvName = tvName;
    this.tvPetCardStatus = tvPetCardStatus;
    this.tvPetFootprint = tvPetFootprint;
    this.tvPetLocation = tvPetLocation;
    this.tvPetWalkCount = tvPetWalkCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent generate layout params for the
    // root, and leaves the actual addView to the flag below.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_more_location, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever overload is used, binding happens after inflation, so a layout lacking any of the
    // sixteen ids fails here.
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so when a check breaks out of this block, id holds
    // the resource id of the first absent view and the code after the block can report it.
    missingId: {
      // Checks run in the order listed here, which decides the reported view: if rlContent and
      // tvPetWalkCount were both absent, only rlContent would be named because it is checked
      // fifth.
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

      id = R.id.locationService;
      LocationServiceCardLayout locationService = ViewBindings.findChildViewById(rootView, id);
      if (locationService == null) {
        break missingId;
      }

      id = R.id.lvServiceTime;
      LableValueLayout lvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (lvServiceTime == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      id = R.id.tvFence;
      TextView tvFence = ViewBindings.findChildViewById(rootView, id);
      if (tvFence == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPetCardStatus;
      TextView tvPetCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCardStatus == null) {
        break missingId;
      }

      id = R.id.tvPetFootprint;
      TextView tvPetFootprint = ViewBindings.findChildViewById(rootView, id);
      if (tvPetFootprint == null) {
        break missingId;
      }

      id = R.id.tvPetLocation;
      TextView tvPetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPetLocation == null) {
        break missingId;
      }

      id = R.id.tvPetWalkCount;
      TextView tvPetWalkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPetWalkCount == null) {
        break missingId;
      }

      // Reached only if no check broke out; the cast demands a FrameLayout root, so a root of
      // another view type throws ClassCastException here instead.
      return new OperationRecycleItemSportPetMoreLocationBinding((FrameLayout) rootView, ivL, ivR,
          locationService, lvServiceTime, rlContent, tvAddBind, tvBind, tvCardNo, tvCardTypeName,
          tvDesc, tvFence, tvName, tvPetCardStatus, tvPetFootprint, tvPetLocation, tvPetWalkCount);
    }
    // Converts the stored integer id into its package:type/name resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
