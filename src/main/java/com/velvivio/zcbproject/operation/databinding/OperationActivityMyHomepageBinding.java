/*
 * Binds the operation_activity_my_homepage layout, whose root is a SmartRefreshLayout wrapping a
 * CoordinatorLayout with an AppBarLayout and a CollapsingToolbarLayout, header and top-bar
 * containers, avatar images, text views, a MySlidingTabLayout and a NoScrollViewPager. inflate
 * always ends in bind. bind resolves sixteen children by id and reuses the root itself as
 * refreshlayout. A returned binding therefore has all seventeen public fields non-null, and any
 * missing child aborts with a NullPointerException naming the first absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.NoScrollViewPager;
import com.velvivio.zcj_common_libs.widgets.viewpager.MySlidingTabLayout;

public final class OperationActivityMyHomepageBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flAvator;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopAvator;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTopMyHomepage;

  @NonNull
  public final MySlidingTabLayout mySlidingTabLayout;

  /**
   * This is the same object as rootView. bind fills both from the root view, because the refresh
   * layout is the layout root.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvTopFocus;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final NoScrollViewPager viewPagerContent;

  private OperationActivityMyHomepageBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flAvator,
      @NonNull FrameLayout flTop, @NonNull ImageView ivAvator, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopAvator, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llTopMyHomepage, @NonNull MySlidingTabLayout mySlidingTabLayout,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView tvTopFocus,
      @NonNull TextView tvTopName, @NonNull View vLine, @NonNull View vStatusBar,
      @NonNull NoScrollViewPager viewPagerContent) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.collapsing = collapsing;
    this.flAvator = flAvator;
    this.flTop = flTop;
    this.ivAvator = ivAvator;
    this.ivBack = ivBack;
    this.ivTopAvator = ivTopAvator;
    this.llHeader = llHeader;
    this.llTopMyHomepage = llTopMyHomepage;
    this.mySlidingTabLayout = mySlidingTabLayout;
    this.refreshlayout = refreshlayout;
    this.tvTopFocus = tvTopFocus;
    this.tvTopName = tvTopName;
    this.vLine = vLine;
    this.vStatusBar = vStatusBar;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMyHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMyHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the SmartRefreshLayout root instead of
    // parent, which bind casts. The manual addView then attaches it. This requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_my_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityMyHomepageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one, so the first null leaves id
    // naming that view for the error message. If flTop is missing, for example, the message names
    // flTop and the remaining twelve children are never searched.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.flAvator;
      FrameLayout flAvator = ViewBindings.findChildViewById(rootView, id);
      if (flAvator == null) {
        break missingId;
      }

      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      // The resource id is iv_back while the field is ivBack. Renaming the id in the layout has to
      // match R.id.iv_back, not the field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopAvator;
      ImageView ivTopAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAvator == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTopMyHomepage;
      LinearLayout llTopMyHomepage = ViewBindings.findChildViewById(rootView, id);
      if (llTopMyHomepage == null) {
        break missingId;
      }

      id = R.id.mySlidingTabLayout;
      MySlidingTabLayout mySlidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySlidingTabLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, so the root itself
      // cannot be found that way. It is taken by cast instead, and id is left unchanged because
      // this step cannot fail. A root that is not a SmartRefreshLayout throws ClassCastException
      // here.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.tvTopFocus;
      TextView tvTopFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFocus == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.viewPagerContent;
      NoScrollViewPager viewPagerContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerContent == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as refreshlayout, so getRoot() and the
      // refreshlayout field return the same view.
      return new OperationActivityMyHomepageBinding((SmartRefreshLayout) rootView, appbarlayout, cl,
          collapsing, flAvator, flTop, ivAvator, ivBack, ivTopAvator, llHeader, llTopMyHomepage,
          mySlidingTabLayout, refreshlayout, tvTopFocus, tvTopName, vLine, vStatusBar,
          viewPagerContent);
    }
    // getResourceName turns the failed id into its package:type/entry name. An id unknown to these
    // resources would make this call itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
