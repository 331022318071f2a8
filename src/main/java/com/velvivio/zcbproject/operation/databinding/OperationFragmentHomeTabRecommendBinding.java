/*
 * Binds operation_fragment_home_tab_recommend: a FrameLayout root with eleven id-tagged views,
 * including an AppBarLayout, a MyBanner, two RelativeLayouts, two RecyclerViews and a
 * SmartRefreshLayout. inflate creates the tree and passes it to bind, which resolves the eleven
 * ids in alphabetical field order and constructs the binding only when every one is present. The
 * root is a FrameLayout rather than a LinearLayout, so getRoot and the cast in bind use that type.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.lbpet.base.widgets.RatioGifImageView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.viewpager.MyBanner;

public final class OperationFragmentHomeTabRecommendBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the layout root; getRoot returns this narrower type, which still
   * satisfies ViewBinding's contract of returning a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final RatioGifImageView ivHomeAd;

  @NonNull
  public final ImageView ivInquiryNew;

  @NonNull
  public final RelativeLayout rlDiagnosis;

  @NonNull
  public final RelativeLayout rlInquiry;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final SmartRefreshLayout subRefreshlayout;

  @NonNull
  public final TextView tvToastContent;

  /**
   * Parameter order follows the lookup order in bind, which is the only caller and passes only
   * non-null views.
   */
  private OperationFragmentHomeTabRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull MyBanner banner, @NonNull CoordinatorLayout cl,
      @NonNull RatioGifImageView ivHomeAd, @NonNull ImageView ivInquiryNew,
      @NonNull RelativeLayout rlDiagnosis, @NonNull RelativeLayout rlInquiry,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvMenus,
      @NonNull SmartRefreshLayout subRefreshlayout, @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.cl = cl;
    this.ivHomeAd = ivHomeAd;
    this.ivInquiryNew = ivInquiryNew;
    this.rlDiagnosis = rlDiagnosis;
    this.rlInquiry = rlInquiry;
    this.rvItems = rvItems;
    this.rvMenus = rvMenus;
    this.subRefreshlayout = subRefreshlayout;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentHomeTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the FrameLayout without a parent; adding it to the view hierarchy is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentHomeTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it hands back the inflated FrameLayout; the addView
    // below gives the same attached result while keeping that return value.
    View root = inflater.inflate(R.layout.operation_fragment_home_tab_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentHomeTabRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Eleven sequential checks share one id variable; if banner is missing after appbarlayout
    // succeeds, id ends as R.id.banner and the nine later lookups are skipped.
    missingId: {
      id = R.id.appbarlayout;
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

      id = R.id.ivHomeAd;
      RatioGifImageView ivHomeAd = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAd == null) {
        break missingId;
      }

      id = R.id.ivInquiryNew;
      ImageView ivInquiryNew = ViewBindings.findChildViewById(rootView, id);
      if (ivInquiryNew == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to RelativeLayout casts it; a view
      // of another type under this id would throw ClassCastException here rather than break to the
      // error.
      id = R.id.rlDiagnosis;
      RelativeLayout rlDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rlDiagnosis == null) {
        break missingId;
      }

      id = R.id.rlInquiry;
      RelativeLayout rlInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlInquiry == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.subRefreshlayout;
      SmartRefreshLayout subRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (subRefreshlayout == null) {
        break missingId;
      }

      id = R.id.tvToastContent;
      TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvToastContent == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the FrameLayout cast would fail on a root
      // of any other type.
      return new OperationFragmentHomeTabRecommendBinding((FrameLayout) rootView, appbarlayout,
          banner, cl, ivHomeAd, ivInquiryNew, rlDiagnosis, rlInquiry, rvItems, rvMenus,
          subRefreshlayout, tvToastContent);
    }
    // Names the single failed id through the root's resources, so the message shows an entry such
    // as id/rvMenus instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
