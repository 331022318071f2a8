/*
 * Binds the pet certificate service screen: an app bar with a collapsing toolbar, a refresh
 * layout, a RecyclerView, and several image, text and spacer views, all under a LinearLayout root.
 * inflate loads the layout and hands its root to bind. bind resolves nineteen public view
 * references, eighteen of them by id lookup, and builds the instance only when all are present.
 * Every field is final and non-null, so code using the binding can reach any view without null
 * checks. A layout that lacks any listed id fails at bind time instead of later.
 */
package com.velvivio.zcbproject.rizhaoregister.databinding;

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
import com.velvivio.zcbproject.rizhaoregister.R;

public final class RizhaoActivityPetCertServiceBinding implements ViewBinding {
  /**
   * rootView and llContent hold the same LinearLayout object, because bind passes the root for
   * both.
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
  public final ImageView ivPetCertApply;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llApplyInfo;

  @NonNull
  public final LinearLayout llCivilisedDogKeeping;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This field is typed RelativeLayout, so the view carrying this id must be a RelativeLayout.
   * Otherwise the assignment in bind throws ClassCastException.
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
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  private RizhaoActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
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
  public static RizhaoActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout parameters from a container
    // and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RizhaoActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. Attaching is done only through addView
    // below, after inflation and before the lookups in bind. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.rizhao_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RizhaoActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block, and success returns from inside it. Reaching
    // the statements after the block therefore always means a required view was absent, with id
    // naming it.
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

      // The resource id is in underscore form while the field is ivBack. A missing view is
      // reported under the resource name, not the field name.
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

      // llContent is not searched for: it is the root itself, and the child lookup searches only
      // below rootView, so the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException here, before the remaining ids are checked.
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

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The references are passed in the order the constructor declares. The root object appears
      // twice, once as rootView and once as llContent.
      return new RizhaoActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout,
          collapsing, ivBack, ivPetCertApply, ivTopBg, llApplyInfo, llCivilisedDogKeeping,
          llContent, llPetCertApply, llTopNavigation, refreshLayout, rlTitle, rvContent,
          tvApplyResult, tvRangeType, tvTitle, vLine, vSpace, vTop);
    }
    // getResourceName returns the id in the form package:id/name. For example, a layout without
    // vTop ends with a message naming id/vTop, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
