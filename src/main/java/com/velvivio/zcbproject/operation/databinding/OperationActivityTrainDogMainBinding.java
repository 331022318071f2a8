/*
 * Binds the dog training main screen, whose root view is a SmartRefreshLayout wrapping an app bar,
 * collapsing header, tab indicator and view pager. inflate inflates
 * operation_activity_train_dog_main and passes the root to bind. bind looks up twelve child views
 * in order, throwing with the first absent ID. It takes refreshlayout from the root view itself
 * rather than searching for it, so getRoot and refreshlayout return the same object.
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
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.viewpager.ViewPagerIndicator;

public final class OperationActivityTrainDogMainBinding implements ViewBinding {
  /**
   * Typed as SmartRefreshLayout, so getRoot gives callers the refresh container directly without a
   * cast.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final FrameLayout flIndicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llTopTitle;

  /**
   * Assigned from the same object as rootView in bind, so pull-to-refresh calls made through this
   * field or through getRoot act on one view.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ViewPagerIndicator trainTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerFixed viewpager;

  private OperationActivityTrainDogMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull FrameLayout flIndicator,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeader, @NonNull LinearLayout llTopTitle,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull ViewPagerIndicator trainTab,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.collapsing = collapsing;
    this.flIndicator = flIndicator;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llTopTitle = llTopTitle;
    this.refreshlayout = refreshlayout;
    this.titleName = titleName;
    this.topBar = topBar;
    this.trainTab = trainTab;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityTrainDogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityTrainDogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always gets the inflated root;
    // addView on a null parent is reached only when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_activity_train_dog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityTrainDogMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id always tracks the lookup in progress, so the code after the block can report which view
    // broke out. Lookups run in field order, with refreshlayout as the only entry that needs no
    // search.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.cl;
      // A view with this ID but another class throws ClassCastException at this assignment rather
      // than reaching the null check.
      CoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.flIndicator;
      FrameLayout flIndicator = ViewBindings.findChildViewById(rootView, id);
      if (flIndicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found that way and
      // is cast directly. This cast throws ClassCastException if the root is not a
      // SmartRefreshLayout, before the remaining lookups run.
      SmartRefreshLayout refreshlayout = (SmartRefreshLayout) rootView;

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trainTab;
      ViewPagerIndicator trainTab = ViewBindings.findChildViewById(rootView, id);
      if (trainTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve searched views were found; rootView and refreshlayout are
      // passed as the same object.
      return new OperationActivityTrainDogMainBinding((SmartRefreshLayout) rootView, appbarlayout,
          cl, collapsing, flIndicator, ivBack, ivHeader, llTopTitle, refreshlayout, titleName,
          topBar, trainTab, tvTitle, viewpager);
    }
    // The message carries the package:type/entry name of the first absent view. For example, if
    // trainTab is absent, the message ends in id/trainTab, whatever follows it in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
