/*
 * Gives typed access to the views of the ivy home layout, whose root is a RelativeLayout. Both
 * inflate overloads delegate to bind, which looks up twelve children by ID in alphabetical field
 * order. It throws on the first one it cannot find, naming its resource. The root view is also
 * exposed as the public field rlRoot, so code can reach it through either getRoot() or rlRoot.
 */
package com.velvivio.zcbproject.operation.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationActivityIvyHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final ImageView ivAddLog;

  @NonNull
  public final ImageView ivAvator;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final ImageView ivIvyClose;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RelativeLayout rlReport;

  /**
   * Holds the same object as rootView rather than a separate child, because bind fills it by
   * casting the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvFlowerCount;

  @NonNull
  public final TextView tvGiftCount;

  private OperationActivityIvyHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGift, @NonNull ImageView ivAddLog, @NonNull ImageView ivAvator,
      @NonNull ImageView ivIntroduction, @NonNull ImageView ivIvyClose, @NonNull ImageView ivRedDot,
      @NonNull ImageView ivReport, @NonNull LinearLayout llTopBar,
      @NonNull RelativeLayout rlReport, @NonNull RelativeLayout rlRoot,
      @NonNull RecyclerView rvItems, @NonNull TextView tvFlowerCount,
      @NonNull TextView tvGiftCount) {
    this.rootView = rootView;
    this.flGift = flGift;
    this.ivAddLog = ivAddLog;
    this.ivAvator = ivAvator;
    this.ivIntroduction = ivIntroduction;
    this.ivIvyClose = ivIvyClose;
    this.ivRedDot = ivRedDot;
    this.ivReport = ivReport;
    this.llTopBar = llTopBar;
    this.rlReport = rlReport;
    this.rlRoot = rlRoot;
    this.rvItems = rvItems;
    this.tvFlowerCount = tvFlowerCount;
    this.tvGiftCount = tvGiftCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityIvyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call on it throws.
   * Passing parent still lets the inflater give the root layout params that match that container.
   */
  @NonNull
  public static OperationActivityIvyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_ivy_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityIvyHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing. Lookups
    // stop at the first failure: a layout missing both ivRedDot and rvItems reports only ivRedDot.
    missingId: {
      id = R.id.flGift;
      FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
      if (flGift == null) {
        break missingId;
      }

      id = R.id.ivAddLog;
      ImageView ivAddLog = ViewBindings.findChildViewById(rootView, id);
      if (ivAddLog == null) {
        break missingId;
      }

      id = R.id.ivAvator;
      ImageView ivAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.ivIntroduction;
      ImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.ivIvyClose;
      ImageView ivIvyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivIvyClose == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      // rlRoot needs no lookup or null check because it is the root view itself. This cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvFlowerCount;
      TextView tvFlowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowerCount == null) {
        break missingId;
      }

      id = R.id.tvGiftCount;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as rlRoot, so both fields
      // point to one view.
      return new OperationActivityIvyHomeBinding((RelativeLayout) rootView, flGift, ivAddLog,
          ivAvator, ivIntroduction, ivIvyClose, ivRedDot, ivReport, llTopBar, rlReport, rlRoot,
          rvItems, tvFlowerCount, tvGiftCount);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its full
    // resource name, which makes the message point to the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
