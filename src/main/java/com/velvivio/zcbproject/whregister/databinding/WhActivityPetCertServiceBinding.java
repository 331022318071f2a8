/*
 * Holds typed handles to nineteen views of the wh_activity_pet_cert_service layout plus its
 * LinearLayout root. inflate creates the view tree and hands it to bind, which looks up eighteen
 * children by id in field order and throws on the first absent one. llContent is not looked up: it
 * is the root itself, cast to LinearLayout, so llContent and getRoot return the same object. A
 * finished instance therefore holds no null field.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.whregister.R;

public final class WhActivityPetCertServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPetCertApply;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llCivilisedDogKeeping;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llPetCertApply;

  @NonNull
  public final LinearLayout llTopNavigation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View type, so any widget class under this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  /**
   * Arguments follow the field order; bind passes rootView twice, once as the root and once as
   * llContent.
   */
  private WhActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivBack, @NonNull ImageView ivPetCertApply, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llCivilisedDogKeeping,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llPetCertApply,
      @NonNull LinearLayout llTopNavigation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull TextView tvApplyResult, @NonNull TextView tvRangeType, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vSpace, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsing = collapsing;
    this.ivBack = ivBack;
    this.ivPetCertApply = ivPetCertApply;
    this.ivTopBg = ivTopBg;
    this.llApplyInfo = llApplyInfo;
    this.llCivilisedDogKeeping = llCivilisedDogKeeping;
    this.llContent = llContent;
    this.llPetCertApply = llPetCertApply;
    this.llTopNavigation = llTopNavigation;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvApplyResult = tvApplyResult;
    this.tvRangeType = tvRangeType;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vSpace = vSpace;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams from the inflater; use
    // the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind needs; attachment, if
    // asked for, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.wh_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before searching, so on break id still names the view that failed; lookups
    // go in field order and stop at the first gap.
    missingId: {
      id = R.id.appbarlayout;
      // The found view is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the missing-view error.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // The resource id here is iv_back, underscored, while the field is ivBack.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPetCertApply;
      ImageView ivPetCertApply = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCertApply == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llApplyInfo;
      LinearLayout llApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llApplyInfo == null) {
        break missingId;
      }

      id = R.id.llCivilisedDogKeeping;
      LinearLayout llCivilisedDogKeeping = ViewBindings.findChildViewById(rootView, id);
      if (llCivilisedDogKeeping == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the lookups that follow.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llPetCertApply;
      RelativeLayout llPetCertApply = ViewBindings.findChildViewById(rootView, id);
      if (llPetCertApply == null) {
        break missingId;
      }

      id = R.id.llTopNavigation;
      LinearLayout llTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llTopNavigation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvApplyResult;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      id = R.id.tvRangeType;
      TextView tvRangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // vTop is the last check; reaching the return means all eighteen lookups succeeded.
      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new WhActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout, collapsing,
          ivBack, ivPetCertApply, ivTopBg, llApplyInfo, llCivilisedDogKeeping, llContent,
          llPetCertApply, llTopNavigation, refreshLayout, rlTitle, rvContent, tvApplyResult,
          tvRangeType, tvTitle, vLine, vSpace, vTop);
    }
    // With llContent exempt, the message can name any of the eighteen looked-up ids but never
    // llContent's; a missing rvContent, for example, gives a name ending in id/rvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
