/*
 * Binds the comm_activity_immunity_location tree to typed fields: inflate loads the layout and
 * passes its root to bind. bind finds each required child in order, wraps the included subtree in
 * its own binding, and throws a NullPointerException naming the first id it cannot find. The root
 * must be a CoordinatorLayout, and the map view comes from the imported map library.
 */
package com.velvivio.zcbproject.petcert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.velvivio.zcbproject.petcert.R;

public final class CommActivityImmunityLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout activityShareLocation;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final CoordinatorLayout cordRoot;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through include's own fields.
   */
  @NonNull
  public final CommImmunityRvLayoutBinding include;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind constructs it; rootView and cordRoot receive the same object.
   */
  private CommActivityImmunityLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout activityShareLocation, @NonNull ImageView centerImage,
      @NonNull CoordinatorLayout cordRoot, @NonNull EditText etSearch,
      @NonNull CommImmunityRvLayoutBinding include, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMap, @NonNull MapView mapview, @NonNull LinearLayout searchBarLayout,
      @NonNull RelativeLayout top, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.activityShareLocation = activityShareLocation;
    this.centerImage = centerImage;
    this.cordRoot = cordRoot;
    this.etSearch = etSearch;
    this.include = include;
    this.ivBack = ivBack;
    this.llMap = llMap;
    this.mapview = mapview;
    this.searchBarLayout = searchBarLayout;
    this.top = top;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityImmunityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_activity_immunity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityImmunityLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_share_location;
      RelativeLayout activityShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityShareLocation == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      // The root itself fills cordRoot with a plain cast and no null check, because
      // findChildViewById searches only rootView's descendants; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before the later lookups run.
      CoordinatorLayout cordRoot = (CoordinatorLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View and then passed to CommImmunityRvLayoutBinding.bind; any
      // exception that nested call throws leaves this method directly and skips the missing-id
      // message below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      CommImmunityRvLayoutBinding binding_include = CommImmunityRvLayoutBinding.bind(include);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed; cordRoot and the cast rootView
      // passed first are the same CoordinatorLayout.
      return new CommActivityImmunityLocationBinding((CoordinatorLayout) rootView,
          activityShareLocation, centerImage, cordRoot, etSearch, binding_include, ivBack, llMap,
          mapview, searchBarLayout, top, tvSearch);
    }
    // id still holds the value of the lookup that returned null, since each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
