/*
 * Wraps a screen layout that holds a map view, a search field, an address list and several text
 * views, exposing each as a typed final field. inflate builds the tree from the layout resource
 * and passes its root to bind. bind reuses the root itself for one field and finds every other
 * child by ID in a fixed order. It then passes all of them to the private constructor. The first
 * child that cannot be found aborts binding with an exception, and the object holds no state
 * beyond these references.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityImmunityLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityShareLocation, because bind fills both
   * from the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by an ID lookup: bind assigns the root view itself here, so this field and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityShareLocation;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMap;

  /**
   * Map view type from the AMap SDK. This binding only stores the reference and calls none of its
   * methods.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageButton positionBtn;

  @NonNull
  public final RecyclerView rcAddress;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTopDistance;

  /**
   * Arguments are positional and many share a type (seven TextViews, four LinearLayouts), so
   * swapping two of them still compiles but wires the wrong view. Keep this order matched to
   * bind's call.
   */
  private ZhuzhouActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShareLocation, @NonNull ImageView centerImage,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llMap, @NonNull MapView mapview,
      @NonNull ImageButton positionBtn, @NonNull RecyclerView rcAddress,
      @NonNull LinearLayout searchBarLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNodata, @NonNull TextView tvSearch, @NonNull TextView tvSelect,
      @NonNull TextView tvTopDistance) {
    this.rootView = rootView;
    this.activityShareLocation = activityShareLocation;
    this.centerImage = centerImage;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llButtom = llButtom;
    this.llDetail = llDetail;
    this.llMap = llMap;
    this.mapview = mapview;
    this.positionBtn = positionBtn;
    this.rcAddress = rcAddress;
    this.searchBarLayout = searchBarLayout;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvSearch = tvSearch;
    this.tvSelect = tvSelect;
    this.tvTopDistance = tvTopDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent.
    // The later addView does the attaching, so bind sees the right view.
    View root = inflater.inflate(R.layout.zhuzhou_activity_immunity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityImmunityLocationBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the ID that was not found.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the missing view.
    // Lookups stop at the first miss: if etSearch and tvName are both absent, only etSearch is
    // reported.
    missingId: {
      // findChildViewById searches only below the root, so the root is taken directly instead of
      // looked up. A root that is not a RelativeLayout throws ClassCastException here, before any
      // child lookup.
      RelativeLayout activityShareLocation = (RelativeLayout) rootView;

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llButtom;
      LinearLayout llButtom = ViewBindings.findChildViewById(rootView, id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.search_bar_layout;
      LinearLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTopDistance;
      TextView tvTopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDistance == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so rootView and activityShareLocation
      // end up identical.
      return new ZhuzhouActivityImmunityLocationBinding((RelativeLayout) rootView,
          activityShareLocation, centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview,
          positionBtn, rcAddress, searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata,
          tvSearch, tvSelect, tvTopDistance);
    }
    // Turns the stored numeric ID into its resource name for the message, so the failing view can
    // be found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
