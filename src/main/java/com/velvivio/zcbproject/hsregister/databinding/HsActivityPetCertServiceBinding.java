/*
 * Binds the hs_activity_pet_cert_service layout. Its LinearLayout root holds an app bar with a
 * collapsing toolbar, a refresh layout, a RecyclerView, several image, text and plain views, and
 * nested LinearLayout sections. Both inflate overloads end in bind, which resolves twenty-four
 * child views by resource id in a fixed order and then builds a holder with final references to
 * them and to the root. The first id that cannot be found stops the lookup and is reported by name
 * in a NullPointerException, so bind returns no partly filled binding.
 */
package com.velvivio.zcbproject.hsregister.databinding;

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
import com.velvivio.zcbproject.hsregister.R;

public final class HsActivityPetCertServiceBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object in the public llContent field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPetCertApply;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llCivilisedDogKeeping;

  /**
   * Not a child found by id: bind assigns the root itself here, so llContent and getRoot refer to
   * one view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEleBill;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPetCertApply;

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
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded. Many
   * arguments share a type, so reordering them here or in the call in bind would still compile but
   * wire the wrong views to fields.
   */
  private HsActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivPetCertApply,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivTopBg, @NonNull LinearLayout llApplyInfo,
      @NonNull LinearLayout llCivilisedDogKeeping, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEleBill, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llPetCertApply, @NonNull LinearLayout llTopNavigation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvApplyResult, @NonNull TextView tvMsg,
      @NonNull TextView tvRangeType, @NonNull TextView tvReason, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vSpace, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsing = collapsing;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPetCertApply = ivPetCertApply;
    this.ivRightIcon = ivRightIcon;
    this.ivTopBg = ivTopBg;
    this.llApplyInfo = llApplyInfo;
    this.llCivilisedDogKeeping = llCivilisedDogKeeping;
    this.llContent = llContent;
    this.llEleBill = llEleBill;
    this.llMsg = llMsg;
    this.llPetCertApply = llPetCertApply;
    this.llTopNavigation = llTopNavigation;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvApplyResult = tvApplyResult;
    this.tvMsg = tvMsg;
    this.tvRangeType = tvRangeType;
    this.tvReason = tvReason;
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
  public static HsActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment happens in the next step.
    // Calling with attachToParent true and a null parent therefore fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.hs_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityPetCertServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching, and each failure breaks out of this block with
    // id unchanged. The message after the block therefore names the first missing view, and later
    // views are never searched.
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. If a view with this id exists but is of another class, the result is a
      // ClassCastException rather than the missing-id path.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // This resource id keeps an underscore (iv_back) while the field is ivBack. A search of the
      // layout for the field name will not find it.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPetCertApply;
      ImageView ivPetCertApply = ViewBindings.findChildViewById(rootView, id);
      if (ivPetCertApply == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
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

      // Taken from the root by a cast instead of a lookup, so this entry cannot trigger the
      // missing-id path. findChildViewById searches only the root's children, not the root itself.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.llEleBill;
      LinearLayout llEleBill = ViewBindings.findChildViewById(rootView, id);
      if (llEleBill == null) {
        break missingId;
      }

      id = R.id.llMsg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.llPetCertApply;
      LinearLayout llPetCertApply = ViewBindings.findChildViewById(rootView, id);
      if (llPetCertApply == null) {
        break missingId;
      }

      id = R.id.llTopNavigation;
      LinearLayout llTopNavigation = ViewBindings.findChildViewById(rootView, id);
      if (llTopNavigation == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from an outside library; a layout that swaps in a different
      // refresh container fails at this cast.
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

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvRangeType;
      TextView tvRangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeType == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast here a second time. If bind is handed a view that is not a LinearLayout,
      // the earlier cast at llContent has already thrown, before the lookups that follow it run.
      return new HsActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout, collapsing,
          ivBack, ivDelete, ivPetCertApply, ivRightIcon, ivTopBg, llApplyInfo,
          llCivilisedDogKeeping, llContent, llEleBill, llMsg, llPetCertApply, llTopNavigation,
          refreshLayout, rlTitle, rvContent, tvApplyResult, tvMsg, tvRangeType, tvReason, tvTitle,
          vLine, vSpace, vTop);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, an absent
    // tvReason, with every earlier view present, gives a message ending in id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
