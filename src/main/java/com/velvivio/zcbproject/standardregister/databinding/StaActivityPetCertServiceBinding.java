/*
 * Binds the views of the sta_activity_pet_cert_service layout, whose root is a LinearLayout, to 23
 * typed public fields. inflate builds the tree and always finishes in bind, which looks up 22
 * children by ID in a fixed order and passes them, with the root, to the private constructor in
 * one call. If any lookup returns null, bind stops at that view and throws a NullPointerException
 * naming its resource ID, so it never returns a binding with a null field. frameRoot differs from
 * the other fields: it is the root itself, not a looked-up child.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityPetCertServiceBinding implements ViewBinding {
  /**
   * Same object as frameRoot; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * Not looked up by ID: bind assigns the root view itself, so frameRoot == getRoot() and it needs
   * no null check.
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

  @NonNull
  public final LinearLayout llElectronicImmune;

  /**
   * Typed as RelativeLayout, unlike the other ll fields, which are LinearLayout; code that treats
   * all ll fields alike must allow for this.
   */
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
  public final TextView tvMyd;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to create an instance. Many neighbouring parameters share a
   * type (runs of LinearLayout, TextView and View), so swapping two of them here or in the call in
   * bind would still compile but wire a view to the wrong field.
   */
  private StaActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull LinearLayout frameRoot, @NonNull ImageView ivBack,
      @NonNull ImageView ivPetCertApply, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llCivilisedDogKeeping,
      @NonNull LinearLayout llComplain, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llElectronicImmune, @NonNull RelativeLayout llPetCertApply,
      @NonNull LinearLayout llTopNavigation, @NonNull SmartRefreshLayout refreshLayout,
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
    this.llElectronicImmune = llElectronicImmune;
    this.llPetCertApply = llPetCertApply;
    this.llTopNavigation = llTopNavigation;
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

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static StaActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it returns the layout root rather than parent; parent is still
   * used to build the root's layout params. When attachToParent is true the root is added by hand,
   * which requires a non-null parent.
   */
  @NonNull
  public static StaActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sta_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a LinearLayout; any other root type fails with
   * ClassCastException at the frameRoot cast.
   */
  @NonNull
  public static StaActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's ID.
    int id;
    // Every failed lookup jumps to the shared error path after this block; the block's only normal
    // exit is the return.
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

      // The root is cast directly instead of looked up. This runs after the first two lookups, so
      // a missing appbarlayout or collapsing is reported before a wrong root type is.
      LinearLayout frameRoot = (LinearLayout) rootView;

      // The resource ID is snake_case (iv_back) while the field is camelCase (ivBack); the error
      // message shows the resource name, not the field name.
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

      id = R.id.llElectronicImmune;
      LinearLayout llElectronicImmune = ViewBindings.findChildViewById(rootView, id);
      if (llElectronicImmune == null) {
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

      // (LinearLayout) rootView and frameRoot are the same object, so the constructor stores the
      // root twice under two names.
      return new StaActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout, collapsing,
          frameRoot, ivBack, ivPetCertApply, ivTopBg, llApplyInfo, llCivilisedDogKeeping,
          llComplain, llContent, llElectronicImmune, llPetCertApply, llTopNavigation, refreshLayout,
          rlTitle, rvContent, tvApplyResult, tvMyd, tvRangeType, tvTitle, vLine, vSpace, vTop);
    }
    // Reached only through a break. getResourceName gives a full name such as <package>:id/tvMyd.
    // For example, if only tvMyd is absent, every lookup before it succeeds, the message names
    // tvMyd, and the lookups for tvRangeType through vTop never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
