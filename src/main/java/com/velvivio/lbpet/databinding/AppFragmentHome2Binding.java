/*
 * Holds typed references to the views of the app_fragment_home2 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and then call bind, and bind can also
 * be given a tree inflated elsewhere. bind looks up each view by id under the root and passes the
 * results to the private constructor, so any instance it returns has every field set to a view
 * from that tree. If any lookup comes back empty, no binding is built and bind throws an exception
 * naming the missing id.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.widgets.TopSearchBoxLayout;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

/**
 * Every view field is public final and set once, so code holding a binding can read a field such
 * as tvCity without a null check for as long as it keeps the same inflated tree.
 */
public final class AppFragmentHome2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind receives, which is also stored in
   * llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final ViewPagerIndicator classTab;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivDoDelete;

  @NonNull
  public final ImageView ivInquiry;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivTrain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlHintGps;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TopSearchBoxLayout searchBox;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountIndicator;

  @NonNull
  public final TextView tvGotoGpsPersimissn;

  @NonNull
  public final TextView tvInquiryNew;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ViewPagerFixed viewpager;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments as given and
   * checks nothing, relying on bind to have rejected any missing view.
   */
  private AppFragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull MyBanner banner, @NonNull CoordinatorLayout cl,
      @NonNull ViewPagerIndicator classTab, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivDoDelete, @NonNull ImageView ivInquiry,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMessage, @NonNull ImageView ivTrain,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlHintGps,
      @NonNull RelativeLayout rlMessage, @NonNull RecyclerView rvMenus,
      @NonNull TopSearchBoxLayout searchBox, @NonNull TextView tvCity,
      @NonNull TextView tvCountIndicator, @NonNull TextView tvGotoGpsPersimissn,
      @NonNull TextView tvInquiryNew, @NonNull TextView tvMessageCount, @NonNull TextView tvStatus,
      @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.cl = cl;
    this.classTab = classTab;
    this.collapsing = collapsing;
    this.flBanner = flBanner;
    this.ivDoDelete = ivDoDelete;
    this.ivInquiry = ivInquiry;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivTrain = ivTrain;
    this.llContent = llContent;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.refreshlayout = refreshlayout;
    this.rlHintGps = rlHintGps;
    this.rlMessage = rlMessage;
    this.rvMenus = rvMenus;
    this.searchBox = searchBox;
    this.tvCity = tvCity;
    this.tvCountIndicator = tvCountIndicator;
    this.tvGotoGpsPersimissn = tvGotoGpsPersimissn;
    this.tvInquiryNew = tvInquiryNew;
    this.tvMessageCount = tvMessageCount;
    this.tvStatus = tvStatus;
    this.viewpager = viewpager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from.
   */
  @NonNull
  public static AppFragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for the root; attaching is always
    // deferred to the step below, so bind receives the layout's own root in both cases.
    View root = inflater.inflate(R.layout.app_fragment_home2, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing itself, so it works on any tree inflated from this layout.
   */
  @NonNull
  public static AppFragmentHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the id that failed. Lookups run in a fixed order, so only the first missing view
    // is named: if banner and tvCity are both absent, the message names banner.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById searches the root's descendants and returns null when none matches.
      // Assigning to the typed local fails with a ClassCastException if the view with this id has
      // a different class.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.classTab;
      ViewPagerIndicator classTab = ViewBindings.findChildViewById(rootView, id);
      if (classTab == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivDoDelete;
      ImageView ivDoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDoDelete == null) {
        break missingId;
      }

      id = R.id.ivInquiry;
      ImageView ivInquiry = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiry == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivTrain;
      ImageView ivTrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTrain == null) {
        break missingId;
      }

      // llContent is the root itself, so it is taken by a cast rather than a lookup, and id is not
      // updated. A root that is not a LinearLayout fails here with a ClassCastException instead of
      // the missing-view error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rlHintGps;
      RelativeLayout rlHintGps = ViewBindings.findChildViewById(rootView, id);
      if (rlHintGps == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.searchBox;
      TopSearchBoxLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCountIndicator;
      TextView tvCountIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCountIndicator == null) {
        break missingId;
      }

      id = R.id.tvGotoGpsPersimissn;
      TextView tvGotoGpsPersimissn = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoGpsPersimissn == null) {
        break missingId;
      }

      id = R.id.tvInquiryNew;
      TextView tvInquiryNew = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryNew == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root, so
      // getRoot() and llContent return the same object.
      return new AppFragmentHome2Binding((LinearLayout) rootView, appbarlayout, banner, cl,
          classTab, collapsing, flBanner, ivDoDelete, ivInquiry, ivLocation, ivMessage, ivTrain,
          llContent, llMiddle, llTop, refreshlayout, rlHintGps, rlMessage, rvMenus, searchBox,
          tvCity, tvCountIndicator, tvGotoGpsPersimissn, tvInquiryNew, tvMessageCount, tvStatus,
          viewpager);
    }
    // Only reached through a break, so id is the lookup that failed; getResourceName gives a
    // package:type/entry name, for example one ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
