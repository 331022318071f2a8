/*
 * Binds the jn_activity_immunity_location layout, which holds a MapView, a search bar with an
 * EditText, an address RecyclerView and several TextViews inside a RelativeLayout root. inflate
 * creates the tree and delegates to bind. bind first casts the root, then looks up seventeen
 * children one by one and builds the instance only if none is missing. The root is exposed twice,
 * through getRoot and through the activityShareLocation field, because bind assigns the outermost
 * element to that field as well.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

public final class JnActivityImmunityLocationBinding implements ViewBinding {
  /**
   * Same object as activityShareLocation, since both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by an id lookup: bind assigns the root view itself here, so this field refers to the
   * outermost container of the tree, not to a child.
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
   * MapView from com.amap.api.maps, bound like any other child; this class only stores the
   * reference.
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

  /**
   * The root arrives twice, as rootView and as activityShareLocation, so the two fields always
   * hold the same reference.
   */
  private JnActivityImmunityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityShareLocation, @NonNull ImageView centerImage,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull LinearLayout llButtom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llMap, @NonNull MapView mapview,
      @NonNull ImageButton positionBtn, @NonNull RecyclerView rcAddress,
      @NonNull LinearLayout searchBarLayout, @NonNull RelativeLayout top,
      @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvNodata, @NonNull TextView tvSearch, @NonNull TextView tvSelect) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated RelativeLayout, not parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.jn_activity_immunity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnActivityImmunityLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing child could be reported. The root is not searched by id because
      // findChildViewById looks only below the view it is given.
      RelativeLayout activityShareLocation = (RelativeLayout) rootView;

      // A few ids differ from their field names: center_image, position_btn, rc_address and
      // search_bar_layout map to centerImage, positionBtn, rcAddress and searchBarLayout.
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

      // The id top is searched only among descendants, so it names a nested RelativeLayout
      // distinct from the root.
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

      // tvSelect is the seventeenth and last check, so reaching the return means every lookup
      // above returned non-null.
      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      return new JnActivityImmunityLocationBinding((RelativeLayout) rootView,
          activityShareLocation, centerImage, etSearch, ivBack, llButtom, llDetail, llMap, mapview,
          positionBtn, rcAddress, searchBarLayout, top, tvAddress, tvMobile, tvName, tvNodata,
          tvSearch, tvSelect);
    }
    // Only the id of the first failing lookup is reported, because the block is left at that point
    // and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
