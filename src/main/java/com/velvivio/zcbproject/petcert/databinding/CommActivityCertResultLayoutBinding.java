/*
 * Loads the comm_activity_cert_result_layout view tree, or wraps one already inflated, and gives a
 * typed, non-null reference to each view whose id bind looks up. Control runs one way: both
 * inflate overloads load the layout and hand its root to bind. bind finds each child id in a fixed
 * order and only then calls the private constructor. A view that cannot be found stops bind with a
 * NullPointerException naming its id, so an instance exists only when every lookup succeeded. The
 * class holds no state beyond these final references.
 */
package com.velvivio.zcbproject.petcert.databinding;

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

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.lbpet.base.widgets.StrokeTextView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.petcert.R;

public final class CommActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root reference cannot be replaced and stays
   * the same object bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the R.id of the same name, typed to the class
   * declared here; the fields are final, so they never change after construction.
   */
  @NonNull
  public final LinearLayout LLImmuneGetCard;

  @NonNull
  public final LinearLayout LLImmuneGetChange;

  @NonNull
  public final LinearLayout LLImmuneGetShare;

  @NonNull
  public final TextView btOne;

  @NonNull
  public final FrameLayout flCoupon;

  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final ImageView ivAskUrge;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivCouponBT;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivInquery;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStepIcons;

  @NonNull
  public final LinearLayout llStepIcons1;

  @NonNull
  public final LinearLayout llStepIcons2;

  @NonNull
  public final LinearLayout llStepIcons3;

  @NonNull
  public final LinearLayout llStepTits;

  @NonNull
  public final LinearLayout llUrgeSuccess;

  @NonNull
  public final RecyclerView recycieView;

  @NonNull
  public final LinearLayout rlStep1;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StepLayout2 step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final StrokeTextView tvGetCard;

  @NonNull
  public final TextView tvMydAddress;

  @NonNull
  public final TextView tvMydLable;

  @NonNull
  public final TextView tvMydName;

  @NonNull
  public final TextView tvMydPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Hint;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepDesc;

  @NonNull
  public final StrokeTextView tvStrokeChange;

  @NonNull
  public final StrokeTextView tvStrokeShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so only bind can call it; the parameter order must match the argument list at the end
   * of bind exactly, because many parameters share a type and a swap would still compile but wire
   * the wrong view to a field.
   */
  private CommActivityCertResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLImmuneGetCard, @NonNull LinearLayout LLImmuneGetChange,
      @NonNull LinearLayout LLImmuneGetShare, @NonNull TextView btOne,
      @NonNull FrameLayout flCoupon, @NonNull FrameLayout frameBack, @NonNull ImageView ivAskUrge,
      @NonNull ImageView ivClass, @NonNull ImageView ivCouponBT, @NonNull ImageView ivGroup,
      @NonNull ImageView ivInquery, @NonNull ImageView ivLove, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llResult, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llUrgeSuccess, @NonNull RecyclerView recycieView,
      @NonNull LinearLayout rlStep1, @NonNull NestedScrollView scrollview, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvBuyDesc, @NonNull TextView tvCouponDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull StrokeTextView tvGetCard,
      @NonNull TextView tvMydAddress, @NonNull TextView tvMydLable, @NonNull TextView tvMydName,
      @NonNull TextView tvMydPhone, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep2Hint,
      @NonNull TextView tvStep3, @NonNull TextView tvStepDesc, @NonNull StrokeTextView tvStrokeChange,
      @NonNull StrokeTextView tvStrokeShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.LLImmuneGetCard = LLImmuneGetCard;
    this.LLImmuneGetChange = LLImmuneGetChange;
    this.LLImmuneGetShare = LLImmuneGetShare;
    this.btOne = btOne;
    this.flCoupon = flCoupon;
    this.frameBack = frameBack;
    this.ivAskUrge = ivAskUrge;
    this.ivClass = ivClass;
    this.ivCouponBT = ivCouponBT;
    this.ivGroup = ivGroup;
    this.ivInquery = ivInquery;
    this.ivLove = ivLove;
    this.ivTopBg = ivTopBg;
    this.llBuy = llBuy;
    this.llResult = llResult;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStepIcons = llStepIcons;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llUrgeSuccess = llUrgeSuccess;
    this.recycieView = recycieView;
    this.rlStep1 = rlStep1;
    this.scrollview = scrollview;
    this.step = step;
    this.titbar = titbar;
    this.tvBuyDesc = tvBuyDesc;
    this.tvCouponDesc = tvCouponDesc;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvGetCard = tvGetCard;
    this.tvMydAddress = tvMydAddress;
    this.tvMydLable = tvMydLable;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStepDesc = tvStepDesc;
    this.tvStrokeChange = tvStrokeChange;
    this.tvStrokeShare = tvStrokeShare;
    this.tvTime = tvTime;
  }

  /**
   * Returns the root stored at construction, the same view passed to bind, with the return type
   * narrowed from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root gets no LayoutParams from a container and is returned
   * detached, for callers that attach it themselves.
   */
  @NonNull
  public static CommActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the addView branch is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly;
   * with a parent but false, the parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static CommActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent; with true, LayoutInflater would return parent and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.comm_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root, not parent, as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree; it checks only that each required id is found beneath
   * rootView with a compatible class, not that the tree came from this layout.
   */
  @NonNull
  public static CommActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the error message.
    int id;
    // Each step stores the id first, then looks it up, and breaks out on null; the first absent
    // view in this order ends the search, so if both ivClass and tvTime were absent only ivClass
    // would be reported.
    missingId: {
      id = R.id.LLImmuneGetCard;
      // findChildViewById is generic, so the assignment casts the result to LinearLayout; a view
      // with this id but of another class throws ClassCastException here instead of reaching the
      // missing-id message.
      LinearLayout LLImmuneGetCard = ViewBindings.findChildViewById(rootView, id);
      if (LLImmuneGetCard == null) {
        break missingId;
      }

      id = R.id.LLImmuneGetChange;
      LinearLayout LLImmuneGetChange = ViewBindings.findChildViewById(rootView, id);
      if (LLImmuneGetChange == null) {
        break missingId;
      }

      id = R.id.LLImmuneGetShare;
      LinearLayout LLImmuneGetShare = ViewBindings.findChildViewById(rootView, id);
      if (LLImmuneGetShare == null) {
        break missingId;
      }

      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.flCoupon;
      FrameLayout flCoupon = ViewBindings.findChildViewById(rootView, id);
      if (flCoupon == null) {
        break missingId;
      }

      id = R.id.frameBack;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.ivAskUrge;
      ImageView ivAskUrge = ViewBindings.findChildViewById(rootView, id);
      if (ivAskUrge == null) {
        break missingId;
      }

      id = R.id.ivClass;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.ivCouponBT;
      ImageView ivCouponBT = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBT == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.ivInquery;
      ImageView ivInquery = ViewBindings.findChildViewById(rootView, id);
      if (ivInquery == null) {
        break missingId;
      }

      id = R.id.ivLove;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.llStepIcons;
      LinearLayout llStepIcons = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons == null) {
        break missingId;
      }

      id = R.id.llStepIcons1;
      LinearLayout llStepIcons1 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons1 == null) {
        break missingId;
      }

      id = R.id.llStepIcons2;
      LinearLayout llStepIcons2 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons2 == null) {
        break missingId;
      }

      id = R.id.llStepIcons3;
      LinearLayout llStepIcons3 = ViewBindings.findChildViewById(rootView, id);
      if (llStepIcons3 == null) {
        break missingId;
      }

      id = R.id.llStepTits;
      LinearLayout llStepTits = ViewBindings.findChildViewById(rootView, id);
      if (llStepTits == null) {
        break missingId;
      }

      id = R.id.llUrgeSuccess;
      LinearLayout llUrgeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llUrgeSuccess == null) {
        break missingId;
      }

      id = R.id.recycieView;
      RecyclerView recycieView = ViewBindings.findChildViewById(rootView, id);
      if (recycieView == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      LinearLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.step;
      StepLayout2 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvBuyDesc;
      TextView tvBuyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDesc == null) {
        break missingId;
      }

      id = R.id.tvCouponDesc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // tvGetCard, tvStrokeChange and tvStrokeShare must be StrokeTextView instances or subclasses
      // of it, or the cast on assignment fails.
      id = R.id.tvGetCard;
      StrokeTextView tvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCard == null) {
        break missingId;
      }

      id = R.id.tvMydAddress;
      TextView tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
        break missingId;
      }

      id = R.id.tvMydLable;
      TextView tvMydLable = ViewBindings.findChildViewById(rootView, id);
      if (tvMydLable == null) {
        break missingId;
      }

      id = R.id.tvMydName;
      TextView tvMydName = ViewBindings.findChildViewById(rootView, id);
      if (tvMydName == null) {
        break missingId;
      }

      id = R.id.tvMydPhone;
      TextView tvMydPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMydPhone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonMore;
      TextView tvReasonMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonMore == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2Hint;
      TextView tvStep2Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Hint == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStepDesc;
      TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tvStrokeChange;
      StrokeTextView tvStrokeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeChange == null) {
        break missingId;
      }

      id = R.id.tvStrokeShare;
      StrokeTextView tvStrokeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeShare == null) {
        break missingId;
      }

      // Last required lookup; a view added to this binding needs its own lookup step before the
      // return, plus a matching field, constructor parameter and argument.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; rootView is cast to FrameLayout here, so a root of
      // another type fails with ClassCastException even when every child was found. The arguments
      // follow the constructor's parameter order one for one.
      return new CommActivityCertResultLayoutBinding((FrameLayout) rootView, LLImmuneGetCard,
          LLImmuneGetChange, LLImmuneGetShare, btOne, flCoupon, frameBack, ivAskUrge, ivClass,
          ivCouponBT, ivGroup, ivInquery, ivLove, ivTopBg, llBuy, llResult, llStep2, llStep3,
          llStepIcons, llStepIcons1, llStepIcons2, llStepIcons3, llStepTits, llUrgeSuccess,
          recycieView, rlStep1, scrollview, step, titbar, tvBuyDesc, tvCouponDesc, tvDesc, tvDesc2,
          tvGetCard, tvMydAddress, tvMydLable, tvMydName, tvMydPhone, tvReason, tvReasonMore,
          tvStep1, tvStep2, tvStep2Hint, tvStep3, tvStepDesc, tvStrokeChange, tvStrokeShare, tvTime);
    }
    // Converts the failing id into its full resource name, of the form package:id/tvTime for
    // R.id.tvTime, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a fully populated binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
