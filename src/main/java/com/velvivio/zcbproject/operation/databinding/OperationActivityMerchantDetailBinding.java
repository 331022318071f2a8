/*
 * Binds the merchant detail layout to typed view references, so callers reach its views without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or hands an already inflated root to bind directly. bind looks up
 * each required view under the root in a fixed order. When all are found, it passes them with the
 * root to the private constructor, which stores them in final fields. If any lookup fails, no
 * binding is built and a NullPointerException naming the first missing id is thrown.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout;

/**
 * Holds one final reference per required view. An instance is created only after every lookup has
 * succeeded, so none of the public fields is ever null.
 */
public final class OperationActivityMerchantDetailBinding implements ViewBinding {
  /**
   * The inflated top-level RelativeLayout. It stays private and is exposed only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView couponRecycleView;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivDefaultBanner;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBeautful;

  @NonNull
  public final LinearLayout llCase;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Holds the very same object as rootView, because bind takes it from the root instead of
   * searching for it. Any change made through one field is made through the other.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llCouPon;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final MyTagFlowLayout merchantTagFlowLayout;

  @NonNull
  public final RecyclerView rvBeauticians;

  @NonNull
  public final RecyclerView rvCases;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final RecyclerView rvtrain;

  @NonNull
  public final TextView sendLife;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvGoAllComment;

  @NonNull
  public final TextView tvLookComment;

  @NonNull
  public final TextView tvMerchantAddress;

  @NonNull
  public final TextView tvMerchantAddressInfo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantWorkTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvShowMoreCouPon;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share a type (seven
   * RecyclerViews, eleven TextViews), so a swapped argument in the call at the end of bind would
   * still type-check but bind the wrong view; the two orders must stay in step.
   */
  private OperationActivityMerchantDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView couponRecycleView, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivDefaultBanner, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBeautful, @NonNull LinearLayout llCase, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llContent, @NonNull LinearLayout llCouPon,
      @NonNull LinearLayout llDoctor, @NonNull LinearLayout llTrain,
      @NonNull MyTagFlowLayout merchantTagFlowLayout, @NonNull RecyclerView rvBeauticians,
      @NonNull RecyclerView rvCases, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvDoctors, @NonNull RecyclerView rvPosts,
      @NonNull RecyclerView rvtrain, @NonNull TextView sendLife,
      @NonNull SmartRefreshLayout smartLayout, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCount, @NonNull TextView tvGoAllComment,
      @NonNull TextView tvLookComment, @NonNull TextView tvMerchantAddress,
      @NonNull TextView tvMerchantAddressInfo, @NonNull TextView tvMerchantName,
      @NonNull TextView tvMerchantWorkTime, @NonNull TextView tvNum,
      @NonNull TextView tvShowMoreCouPon, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.couponRecycleView = couponRecycleView;
    this.ivCallPhone = ivCallPhone;
    this.ivDefaultBanner = ivDefaultBanner;
    this.llAddress = llAddress;
    this.llBeautful = llBeautful;
    this.llCase = llCase;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llCouPon = llCouPon;
    this.llDoctor = llDoctor;
    this.llTrain = llTrain;
    this.merchantTagFlowLayout = merchantTagFlowLayout;
    this.rvBeauticians = rvBeauticians;
    this.rvCases = rvCases;
    this.rvComment = rvComment;
    this.rvDoctors = rvDoctors;
    this.rvPosts = rvPosts;
    this.rvtrain = rvtrain;
    this.sendLife = sendLife;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvCommentCount = tvCommentCount;
    this.tvGoAllComment = tvGoAllComment;
    this.tvLookComment = tvLookComment;
    this.tvMerchantAddress = tvMerchantAddress;
    this.tvMerchantAddressInfo = tvMerchantAddressInfo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantWorkTime = tvMerchantWorkTime;
    this.tvNum = tvNum;
    this.tvShowMoreCouPon = tvShowMoreCouPon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is always deferred to the explicit addView below, so the returned view is the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.operation_activity_merchant_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static OperationActivityMerchantDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that failed.
    // The block is left normally only by its return, so the code after it runs only on failure.
    missingId: {
      // Lookups stop at the first miss, so only the earliest missing view in this sequence is
      // reported. For example, with both ivCallPhone and tvNum absent, the message names
      // ivCallPhone alone.
      id = R.id.couponRecycleView;
      RecyclerView couponRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponRecycleView == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivDefaultBanner;
      ImageView ivDefaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBanner == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBeautful;
      LinearLayout llBeautful = ViewBindings.findChildViewById(rootView, id);
      if (llBeautful == null) {
        break missingId;
      }

      id = R.id.llCase;
      LinearLayout llCase = ViewBindings.findChildViewById(rootView, id);
      if (llCase == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      // llContent is not looked up: it is the root itself, cast to RelativeLayout, so it needs no
      // null check. The cast throws ClassCastException if the root is another type, before any of
      // the remaining lookups run.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.llCouPon;
      LinearLayout llCouPon = ViewBindings.findChildViewById(rootView, id);
      if (llCouPon == null) {
        break missingId;
      }

      id = R.id.llDoctor;
      LinearLayout llDoctor = ViewBindings.findChildViewById(rootView, id);
      if (llDoctor == null) {
        break missingId;
      }

      id = R.id.llTrain;
      LinearLayout llTrain = ViewBindings.findChildViewById(rootView, id);
      if (llTrain == null) {
        break missingId;
      }

      id = R.id.merchantTagFlowLayout;
      MyTagFlowLayout merchantTagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (merchantTagFlowLayout == null) {
        break missingId;
      }

      id = R.id.rvBeauticians;
      RecyclerView rvBeauticians = ViewBindings.findChildViewById(rootView, id);
      if (rvBeauticians == null) {
        break missingId;
      }

      id = R.id.rvCases;
      RecyclerView rvCases = ViewBindings.findChildViewById(rootView, id);
      if (rvCases == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.rvtrain;
      RecyclerView rvtrain = ViewBindings.findChildViewById(rootView, id);
      if (rvtrain == null) {
        break missingId;
      }

      id = R.id.sendLife;
      TextView sendLife = ViewBindings.findChildViewById(rootView, id);
      if (sendLife == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvGoAllComment;
      TextView tvGoAllComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAllComment == null) {
        break missingId;
      }

      id = R.id.tvLookComment;
      TextView tvLookComment = ViewBindings.findChildViewById(rootView, id);
      if (tvLookComment == null) {
        break missingId;
      }

      id = R.id.tvMerchantAddress;
      TextView tvMerchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAddress == null) {
        break missingId;
      }

      id = R.id.tvMerchantAddressInfo;
      TextView tvMerchantAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvMerchantWorkTime;
      TextView tvMerchantWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantWorkTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvShowMoreCouPon;
      TextView tvShowMoreCouPon = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMoreCouPon == null) {
        break missingId;
      }

      // This is the last required view, so passing this check means every lookup succeeded.
      id = R.id.viewPager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here for the constructor. It is the same object already held in
      // llContent, so both fields share it.
      return new OperationActivityMerchantDetailBinding((RelativeLayout) rootView, couponRecycleView,
          ivCallPhone, ivDefaultBanner, llAddress, llBeautful, llCase, llComment, llContent,
          llCouPon, llDoctor, llTrain, merchantTagFlowLayout, rvBeauticians, rvCases, rvComment,
          rvDoctors, rvPosts, rvtrain, sendLife, smartLayout, titleBar, tvComment, tvCommentCount,
          tvGoAllComment, tvLookComment, tvMerchantAddress, tvMerchantAddressInfo, tvMerchantName,
          tvMerchantWorkTime, tvNum, tvShowMoreCouPon, viewPager);
    }
    // getResourceName expands the numeric id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing rather than by returning null, which keeps the @NonNull
    // promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
