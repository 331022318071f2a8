/*
 * Gives typed access to the views of the operation_recycle_item_sport_pet_location layout: a
 * FrameLayout root holding a location service card, a label-value row and eight text views.
 * Callers either inflate the layout with one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required child and builds
 * the instance through the private constructor. An instance exists only once all ten children were
 * found, so its public fields are never null and never change afterwards.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.LableValueLayout;
import com.velvivio.lbpet.base.widgets.LocationServiceCardLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocationServiceCardLayout locationService;

  @NonNull
  public final LableValueLayout lvServiceTime;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBind;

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

  /**
   * The constructor is private, so the only way to get an instance is through bind, which checks
   * every argument first.
   */
  private OperationRecycleItemSportPetLocationBinding(@NonNull FrameLayout rootView,
      @NonNull LocationServiceCardLayout locationService,
      @NonNull LableValueLayout lvServiceTime, @NonNull TextView tvAdd, @NonNull TextView tvBind,
      @NonNull TextView tvDesc, @NonNull TextView tvFence, @NonNull TextView tvName,
      @NonNull TextView tvPetCardStatus, @NonNull TextView tvPetFootprint,
      @NonNull TextView tvPetLocation) {
    this.rootView = rootView;
    this.locationService = locationService;
    this.lvServiceTime = lvServiceTime;
    this.tvAdd = tvAdd;
    this.tvBind = tvBind;
    this.tvDesc = tvDesc;
    this.tvFence = tvFence;
    this.tvName = tvName;
    this.tvPetCardStatus = tvPetCardStatus;
    this.tvPetFootprint = tvPetFootprint;
    this.tvPetLocation = tvPetLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes get no parent layout params and the
    // view is left detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it still supplies layout params for the root,
    // while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_location, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout without a required id fails with the exception
    // built at the end of bind.
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup leave on the first absent view, with id still holding
    // that view's resource id. For example, if tvFence and tvName were both absent, the checks
    // stop at tvFence and only tvFence is named in the error.
    missingId: {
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

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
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

      // Reached only when all ten lookups succeeded; the cast requires the view passed to bind to
      // be a FrameLayout, or a ClassCastException is thrown here.
      return new OperationRecycleItemSportPetLocationBinding((FrameLayout) rootView, locationService,
          lvServiceTime, tvAdd, tvBind, tvDesc, tvFence, tvName, tvPetCardStatus, tvPetFootprint,
          tvPetLocation);
    }
    // getResourceName turns the stored integer id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never get a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
