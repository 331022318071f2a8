/*
 * Gives typed access to the views of the operation_activity_share_location layout, whose root must
 * be a LinearLayout. Both inflate overloads build the tree and pass it to bind, which casts the
 * root, looks up eight children by ID, and calls the private constructor only when all of them are
 * found. activityShareLocation is not looked up: it is the root itself, so it and getRoot() return
 * the same object.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityShareLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never triggers the missing-view exception, since bind takes it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final LinearLayout activityShareLocation;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final RelativeLayout top;

  private OperationActivityShareLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityShareLocation, @NonNull ImageView centerImage,
      @NonNull ImageView iv1, @NonNull TextureMapView mapview, @NonNull ImageButton positionBtn,
      @NonNull RecyclerView rcAddress, @NonNull RelativeLayout rlSearch,
      @NonNull CustomTitleBar titbar, @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.activityShareLocation = activityShareLocation;
    this.centerImage = centerImage;
    this.iv1 = iv1;
    this.mapview = mapview;
    this.positionBtn = positionBtn;
    this.rcAddress = rcAddress;
    this.rlSearch = rlSearch;
    this.titbar = titbar;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs; a
    // given parent only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.operation_activity_share_location, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityShareLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      LinearLayout activityShareLocation = (LinearLayout) rootView;

      // Several IDs here use underscore names while the fields are camelCase; an ID renamed in the
      // layout makes its R.id reference here fail to compile.
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The declared TextureMapView type fixes the generic result, so a view with this ID but
      // another class throws ClassCastException here.
      TextureMapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.position_btn;
      ImageButton positionBtn = ViewBindings.findChildViewById(rootView, id);
      if (positionBtn == null) {
        break missingId;
      }

      id = R.id.rc_address;
      RecyclerView rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      return new OperationActivityShareLocationBinding((LinearLayout) rootView,
          activityShareLocation, centerImage, iv1, mapview, positionBtn, rcAddress, rlSearch, titbar,
          top);
    }
    // id holds the last ID searched, which is the missing one; getResourceName gives it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
