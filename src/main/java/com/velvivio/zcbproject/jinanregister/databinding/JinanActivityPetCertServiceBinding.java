/*
 * Connects the layout R.layout.jinan_activity_pet_cert_service to typed references for its app
 * bar, collapsing toolbar, refresh layout, list, images, text views and spacer views. inflate
 * creates the tree and always hands the layout's own root to bind. bind resolves each child in a
 * fixed order and builds the holder only when every lookup succeeds; otherwise it throws at the
 * first gap. The result is immutable: all fields are final and set once in the private
 * constructor. The caller keeps it for as long as it needs the views.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velvivio.zcbproject.jinanregister.R;

/**
 * Only bind calls the private constructor, so a held instance always has all 26 public views plus
 * the root set to non-null values.
 */
public final class JinanActivityPetCertServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  /**
   * This is the same object as rootView. bind casts the root into it instead of searching for it,
   * so frameRoot and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout frameRoot;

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

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEleBill;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * The view is typed as a RelativeLayout, and bind assigns its lookup result to that type. If the
   * layout holds a different class under this id, bind throws ClassCastException instead of the
   * missing-view error.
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
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRangeType;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * vLine, vSpace and vTop are typed as plain View, so only View methods such as setVisibility are
   * available on them without a further cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vTop;

  /**
   * Stores the views that bind has already found, unchanged. The parameter order matches the
   * single call in bind, which passes the root twice, once as rootView and once as frameRoot.
   */
  private JinanActivityPetCertServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarlayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull FrameLayout frameRoot, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPetCertApply, @NonNull ImageView ivRightIcon,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llApplyInfo,
      @NonNull LinearLayout llCivilisedDogKeeping, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEleBill, @NonNull LinearLayout llMsg,
      @NonNull RelativeLayout llPetCertApply, @NonNull LinearLayout llTopNavigation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvApplyResult, @NonNull TextView tvMsg,
      @NonNull TextView tvRangeType, @NonNull TextView tvReason, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull View vSpace, @NonNull View vTop) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.collapsing = collapsing;
    this.frameRoot = frameRoot;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JinanActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The one-argument inflate above works
   * only because it pairs null with false.
   */
  @NonNull
  public static JinanActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own FrameLayout rather than the
    // parent. This is what bind must receive for its final casts to hold.
    View root = inflater.inflate(R.layout.jinan_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 25 children in a fixed order and stops at the first missing one, so when several are
   * absent only the earliest is reported. For example, with appbarlayout present and collapsing
   * absent, id still holds R.id.collapsing when the block is left, and the message names that
   * resource.
   */
  @NonNull
  public static JinanActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than breaking out of
      // the block.
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id keeps R.id.collapsing here. A root that is
      // not a FrameLayout throws ClassCastException at this point, before any later child is
      // checked.
      FrameLayout frameRoot = (FrameLayout) rootView;

      // The resource id here is iv_back, so a failure at this step reports a name ending in
      // id/iv_back, not id/ivBack.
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

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      // Reaching this line means all 25 lookups returned non-null views. The root goes in twice,
      // once as the private rootView and once as the public frameRoot.
      return new JinanActivityPetCertServiceBinding((FrameLayout) rootView, appbarlayout, collapsing,
          frameRoot, ivBack, ivDelete, ivPetCertApply, ivRightIcon, ivTopBg, llApplyInfo,
          llCivilisedDogKeeping, llContent, llEleBill, llMsg, llPetCertApply, llTopNavigation,
          refreshLayout, rlTitle, rvContent, tvApplyResult, tvMsg, tvRangeType, tvReason, tvTitle,
          vLine, vSpace, vTop);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing tvMsg yields
    // a message ending in :id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException from bind and from both inflate
    // overloads, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
