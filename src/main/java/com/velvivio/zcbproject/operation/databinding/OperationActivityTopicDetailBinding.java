/*
 * Holds typed references to the views of the topic detail screen, so callers reach them as fields
 * instead of looking up IDs. Instances come only from the static methods. The one-argument inflate
 * delegates to the three-argument one, which inflates operation_activity_topic_detail and passes
 * the root to bind. bind resolves fifteen child views in a fixed order. It then either builds the
 * object from all of them or throws, naming the first absent ID. The root view must be a
 * FrameLayout, because bind casts it to that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.TextBannerView;

public final class OperationActivityTopicDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as FrameLayout so callers get the layout's
   * root without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout freshlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextBannerView textBannerView;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinCount;

  @NonNull
  public final TextView tvTitleBig;

  /**
   * Private, so every instance is built by bind after it has checked each of these views for null.
   */
  private OperationActivityTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout freshlayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopRight, @NonNull ImageView ivTopbg,
      @NonNull LinearLayout llTopContainer, @NonNull LinearLayout llTopTitle,
      @NonNull RecyclerView rvItems, @NonNull NestedScrollView scrollView,
      @NonNull TextBannerView textBannerView, @NonNull TextView titleName,
      @NonNull LinearLayout topBar, @NonNull TextView tvDesc, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinCount, @NonNull TextView tvTitleBig) {
    this.rootView = rootView;
    this.freshlayout = freshlayout;
    this.ivBack = ivBack;
    this.ivTopRight = ivTopRight;
    this.ivTopbg = ivTopbg;
    this.llTopContainer = llTopContainer;
    this.llTopTitle = llTopTitle;
    this.rvItems = rvItems;
    this.scrollView = scrollView;
    this.textBannerView = textBannerView;
    this.titleName = titleName;
    this.topBar = topBar;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvJoinCount = tvJoinCount;
    this.tvTitleBig = tvTitleBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root stays detached until the caller adds it
    // somewhere, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attach false still lets LayoutInflater build LayoutParams
    // from that parent. Attaching separately below keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.operation_activity_topic_detail, parent, false);
    // addView runs only when attachToParent is true, so a null parent works only together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by ID.
    int id;
    // id always holds the ID tried last, so when any break leaves this block, the code after it
    // names exactly the view that was not found.
    missingId: {
      id = R.id.freshlayout;
      // findChildViewById searches the views below rootView. If a view has this ID but another
      // class, a ClassCastException is thrown at this assignment instead of reaching the null
      // check.
      SmartRefreshLayout freshlayout = ViewBindings.findChildViewById(rootView, id);
      if (freshlayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTopRight;
      ImageView ivTopRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.ivTopbg;
      ImageView ivTopbg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.llTopContainer;
      LinearLayout llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textBannerView;
      TextBannerView textBannerView = ViewBindings.findChildViewById(rootView, id);
      if (textBannerView == null) {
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

      // The checks run in this order, so if both tvDesc and tvJoin were absent, the exception
      // would name only tvDesc.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvJoinCount;
      TextView tvJoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCount == null) {
        break missingId;
      }

      id = R.id.tvTitleBig;
      TextView tvTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBig == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; this cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new OperationActivityTopicDetailBinding((FrameLayout) rootView, freshlayout, ivBack,
          ivTopRight, ivTopbg, llTopContainer, llTopTitle, rvItems, scrollView, textBannerView,
          titleName, topBar, tvDesc, tvJoin, tvJoinCount, tvTitleBig);
    }
    // getResourceName returns the package:type/entry form, so an absent tvJoin yields a message
    // ending in id/tvJoin. If the ID is not a known resource, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
