/*
 * Inflates the hn_activity_pet_cert_service layout and binds its LinearLayout root plus the views
 * under it to public final fields: an AppBarLayout with a CollapsingToolbarLayout, a
 * SmartRefreshLayout, a RecyclerView, images, text and plain spacer views. Nineteen public view
 * fields are exposed. Eighteen are found by id, and llContent is the root itself. inflate always
 * funnels into bind, which checks the views in a fixed order and throws on the first one absent
 * from the tree. Otherwise it hands every reference to the private constructor, so a returned
 * binding never has a null field.
 */
package com.velvivio.zcbproject.hnregister.databinding;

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
import com.velvivio.zcbproject.hnregister.R;

public final class HnActivityPetCertServiceBinding implements ViewBinding {
  /**
   * Refers to the same object as llContent, because bind passes the root view for both.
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

  /**
   * Never looked up by id: bind assigns the root view cast to LinearLayout, so this is the object
   * getRoot also returns.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed RelativeLayout despite the ll prefix; the view with this id must be a RelativeLayout, or
   * the assignment in bind throws ClassCastException.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private HnActivityPetCertServiceBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityPetCertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hn_activity_pet_cert_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityPetCertServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break leaves id at the first missing view in this order;
    // if appbarlayout and collapsing are found but the back image is not, id is R.id.iv_back when
    // the exception is built.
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

      // The resource id is iv_back while the field is ivBack, so a failure here is reported under
      // iv_back.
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

      // findChildViewById searches only below rootView and skips the view itself, so the root
      // cannot be found by its own id and is cast directly; it needs no null check, and the cast
      // fails with ClassCastException if the root is not a LinearLayout.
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

      // The root is passed twice, once as rootView and once as llContent.
      return new HnActivityPetCertServiceBinding((LinearLayout) rootView, appbarlayout, collapsing,
          ivBack, ivPetCertApply, ivTopBg, llApplyInfo, llCivilisedDogKeeping, llContent,
          llPetCertApply, llTopNavigation, refreshLayout, rlTitle, rvContent, tvApplyResult,
          tvRangeType, tvTitle, vLine, vSpace, vTop);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
