/*
 * Binds the operation_activity_to_buy_main layout, whose root is a FrameLayout, to twelve typed
 * child references. These include an app bar, a coordinator, a refresh layout, an item list,
 * several image and text views, and two inner LinearLayouts. inflate creates the tree, and bind
 * checks each id in a fixed order. bind then either passes all views to the private constructor or
 * throws, naming the first absent id. Since the root type is FrameLayout here, getRoot returns
 * that static type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityToBuyMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; getRoot returns it without
   * further casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  /**
   * ivBack, titleName and topBar are camel-case field names for the ids iv_back, title_name and
   * top_bar, so searching the layout resource needs the underscore form.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToBuyText;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvToBuy;

  @NonNull
  public final TextView tvToBuyDesc;

  /**
   * Private, so only bind creates instances, after all twelve lookups have succeeded.
   */
  private OperationActivityToBuyMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CoordinatorLayout cl,
      @NonNull SmartRefreshLayout freshlayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivToBuyText, @NonNull ImageView ivTopRight,
      @NonNull LinearLayout llTopTitle, @NonNull RecyclerView rvItems, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvToBuy, @NonNull TextView tvToBuyDesc) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.cl = cl;
    this.freshlayout = freshlayout;
    this.ivBack = ivBack;
    this.ivToBuyText = ivToBuyText;
    this.ivTopRight = ivTopRight;
    this.llTopTitle = llTopTitle;
    this.rvItems = rvItems;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvToBuy = tvToBuy;
    this.tvToBuyDesc = tvToBuyDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityToBuyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityToBuyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the flag below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.operation_activity_to_buy_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityToBuyMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks follow field order from appbarlayout to tvToBuyDesc; with a tree missing both iv_back
    // and ivTopRight, id stops at R.id.iv_back and the message names that id.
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

      id = R.id.freshlayout;
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      // The constant keeps the underscore form of the layout id, so the field name and the
      // searched id differ in spelling.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivToBuyText;
      ImageView ivToBuyText = ViewBindings.findChildViewById(rootView, id);
      if (ivToBuyText == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      // llTopTitle and topBar are child LinearLayouts found by id, separate from the FrameLayout
      // root.
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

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

      id = R.id.tvToBuy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      id = R.id.tvToBuyDesc;
      TextView tvToBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuyDesc == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all twelve @NonNull fields hold real
      // views; a root that is not a FrameLayout fails at this cast with ClassCastException.
      return new OperationActivityToBuyMainBinding((FrameLayout) rootView, appbarlayout, cl,
          freshlayout, ivBack, ivToBuyText, ivTopRight, llTopTitle, rvItems, titleName, topBar,
          tvToBuy, tvToBuyDesc);
    }
    // Only reached by a break; the resource name of the stored id tells which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
