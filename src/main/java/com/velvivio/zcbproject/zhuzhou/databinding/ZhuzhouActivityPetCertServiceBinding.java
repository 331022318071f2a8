/*
 * Connects the pet certificate service screen's layout to typed view references for its app bar,
 * collapsing header, navigation rows, refresh layout, list, labels and divider views. inflate
 * builds the tree from R.layout.zhuzhou_activity_pet_cert_service and passes the root to bind.
 * bind looks up each view by id in the same order as the fields and stops at the first one it
 * cannot find. frameRoot is not looked up: it is the root itself, so the root must be a
 * LinearLayout. A finished instance therefore holds a non-null reference for every field.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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
import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityPetCertServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Refers to the same LinearLayout object that getRoot() returns, not to a separate child found
   * by id.
   */
  @NonNull
  public final LinearLayout frameRoot;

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

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as a RelativeLayout, so the view with this id in the layout must be a RelativeLayout
   * or a subclass; otherwise the typed lookup in bind fails with ClassCastException instead of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llPetCertApply;

  @NonNull
  public final LinearLayout llTopNavigation;

  @NonNull
  public final LinearLayout llTransfer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine, vSpace and vTop are kept as plain View, so any view type with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  private ZhuzhouActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull LinearLayout frameRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivPetCertApply, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llCivilisedDogKeeping,
      @NonNull LinearLayout llComplain, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llPetCertApply, @NonNull LinearLayout llTopNavigation,
      @NonNull LinearLayout llTransfer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull TextView tvApplyResult, @NonNull TextView tvMyd, @NonNull TextView tvRangeType,
      @NonNull TextView tvTitle, @NonNull View vLine, @NonNull View vSpace, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsing = collapsing;
    this.frameRoot = frameRoot;
    this.ivBack = ivBack;
    this.ivPetCertApply = ivPetCertApply;
    this.ivTopBg = ivTopBg;
    this.llApplyInfo = llApplyInfo;
    this.llCivilisedDogKeeping = llCivilisedDogKeeping;
    this.llComplain = llComplain;
    this.llContent = llContent;
    this.llPetCertApply = llPetCertApply;
    this.llTopNavigation = llTopNavigation;
    this.llTransfer = llTransfer;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvContent = rvContent;
    this.tvApplyResult = tvApplyResult;
    this.tvMyd = tvMyd;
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
  public static ZhuzhouActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into LayoutParams; callers
    // that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so the same root can then be bound; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zhuzhou_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in a fixed order, so when several are missing only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // No id is set and no null check runs here, because the root cannot be missing; the cast is
      // the point where a non-LinearLayout root fails.
      LinearLayout frameRoot = (LinearLayout) rootView;

      // The layout id is iv_back, so a missing back button is reported with a name ending in
      // id/iv_back rather than ivBack.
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

      id = R.id.llComplain;
      LinearLayout llComplain = ViewBindings.findChildViewById(rootView, id);
      if (llComplain == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      id = R.id.llTransfer;
      LinearLayout llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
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

      id = R.id.tvMyd;
      TextView tvMyd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyd == null) {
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

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameRoot; the arguments follow the
      // constructor's parameter order, so the two lists must be changed together.
      return new ZhuzhouActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout,
          collapsing, frameRoot, ivBack, ivPetCertApply, ivTopBg, llApplyInfo,
          llCivilisedDogKeeping, llComplain, llContent, llPetCertApply, llTopNavigation, llTransfer,
          refreshLayout, rlTitle, rvContent, tvApplyResult, tvMyd, tvRangeType, tvTitle, vLine,
          vSpace, vTop);
    }
    // id still holds the last value assigned before the break; if every view up to tvTitle is
    // found but vLine is not, the message ends with id/vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
