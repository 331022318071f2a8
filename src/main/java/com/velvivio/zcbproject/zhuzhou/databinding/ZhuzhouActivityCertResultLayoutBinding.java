/*
 * Wraps one inflated screen layout and gives typed, named access to its views. Either inflate
 * overload loads the layout resource and passes the root to bind. bind looks up 53 descendant
 * views by id in a fixed order and stops at the first one not found, throwing a
 * NullPointerException that names it. If all are found, it hands them to the private constructor.
 * The result holds the root and every view as final fields, so a binding never changes after bind
 * returns, and getRoot gives back the root for the caller to show or attach.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.lbpet.base.widgets.StrokeTextView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ZhuzhouActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Root view passed to bind, kept as FrameLayout because bind casts it to that type; unlike the
   * child views it is private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the descendant whose id has the same name, found by bind under
   * the root; all are final and never null, since bind throws before construction if any lookup
   * fails.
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
  public final FrameLayout flPetCardInfo;

  @NonNull
  public final FrameLayout frameBack;

  /**
   * Declared as the library type RatioImageView; the generic lookup in bind casts to the declared
   * type on assignment, so a view of another class under this id fails bind with a
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final RatioImageView ivAd;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivConveniencePointPhoto;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivSuccessFlag;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llConveniencePointName;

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
  public final LinearLayout llresuleBootom;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Same casting rule as ivAd: the view with this id must be a StepLayout2 or a subclass, or bind
   * throws.
   */
  @NonNull
  public final StepLayout2 step;

  /**
   * The title bar comes from a common widget package; bind requires it like any other view, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvByCard;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvConveniencePointAddress;

  @NonNull
  public final TextView tvConveniencePointName;

  @NonNull
  public final TextView tvConveniencePointPhone;

  @NonNull
  public final TextView tvDesc;

  /**
   * The three StrokeTextView fields must be that class or a subclass in the layout; a plain
   * TextView under these ids passes the null check but fails the cast.
   */
  @NonNull
  public final StrokeTextView tvGetCard;

  @NonNull
  public final StrokeTextView tvGetChange;

  @NonNull
  public final StrokeTextView tvGetShare;

  @NonNull
  public final TextView tvMydDesc;

  @NonNull
  public final TextView tvMydLable;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvReApply;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonMore;

  @NonNull
  public final TextView tvSjDesc;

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
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWxServiceHint;

  /**
   * Takes the root and then the 53 views in the same order as the field declarations and the call
   * at the end of bind. Many parameters share a type, such as the LinearLayout and TextView ones,
   * so swapping two arguments still compiles but stores views in the wrong fields; keep the three
   * lists in step when editing.
   */
  private ZhuzhouActivityCertResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLImmuneGetCard, @NonNull LinearLayout LLImmuneGetChange,
      @NonNull LinearLayout LLImmuneGetShare, @NonNull TextView btOne,
      @NonNull FrameLayout flPetCardInfo, @NonNull FrameLayout frameBack,
      @NonNull RatioImageView ivAd, @NonNull ImageView ivCallPhone,
      @NonNull ImageView ivConveniencePointPhoto, @NonNull ImageView ivNavigation,
      @NonNull ImageView ivSuccessFlag, @NonNull ImageView ivTopBg, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llConveniencePointName, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull LinearLayout llStepIcons, @NonNull LinearLayout llStepIcons1,
      @NonNull LinearLayout llStepIcons2, @NonNull LinearLayout llStepIcons3,
      @NonNull LinearLayout llStepTits, @NonNull LinearLayout llUrgeSuccess,
      @NonNull LinearLayout llresuleBootom, @NonNull RelativeLayout rlStep1,
      @NonNull NestedScrollView scrollview, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc, @NonNull TextView tvByCard,
      @NonNull TextView tvCancelApply, @NonNull TextView tvConveniencePointAddress,
      @NonNull TextView tvConveniencePointName, @NonNull TextView tvConveniencePointPhone,
      @NonNull TextView tvDesc, @NonNull StrokeTextView tvGetCard,
      @NonNull StrokeTextView tvGetChange, @NonNull StrokeTextView tvGetShare,
      @NonNull TextView tvMydDesc, @NonNull TextView tvMydLable, @NonNull TextView tvOrderHint,
      @NonNull TextView tvReApply, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvSjDesc, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Hint, @NonNull TextView tvStep3, @NonNull TextView tvStepDesc,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvWxServiceHint) {
    // Plain assignments; no view is checked or changed here, as bind has already rejected null
    // ones.
    this.rootView = rootView;
    this.LLImmuneGetCard = LLImmuneGetCard;
    this.LLImmuneGetChange = LLImmuneGetChange;
    this.LLImmuneGetShare = LLImmuneGetShare;
    this.btOne = btOne;
    this.flPetCardInfo = flPetCardInfo;
    this.frameBack = frameBack;
    this.ivAd = ivAd;
    this.ivCallPhone = ivCallPhone;
    this.ivConveniencePointPhoto = ivConveniencePointPhoto;
    this.ivNavigation = ivNavigation;
    this.ivSuccessFlag = ivSuccessFlag;
    this.ivTopBg = ivTopBg;
    this.llAd = llAd;
    this.llConveniencePointName = llConveniencePointName;
    this.llResult = llResult;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStepIcons = llStepIcons;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llUrgeSuccess = llUrgeSuccess;
    this.llresuleBootom = llresuleBootom;
    this.rlStep1 = rlStep1;
    this.scrollview = scrollview;
    this.step = step;
    this.titbar = titbar;
    this.tvAdDesc = tvAdDesc;
    this.tvByCard = tvByCard;
    this.tvCancelApply = tvCancelApply;
    this.tvConveniencePointAddress = tvConveniencePointAddress;
    this.tvConveniencePointName = tvConveniencePointName;
    this.tvConveniencePointPhone = tvConveniencePointPhone;
    this.tvDesc = tvDesc;
    this.tvGetCard = tvGetCard;
    this.tvGetChange = tvGetChange;
    this.tvGetShare = tvGetShare;
    this.tvMydDesc = tvMydDesc;
    this.tvMydLable = tvMydLable;
    this.tvOrderHint = tvOrderHint;
    this.tvReApply = tvReApply;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSjDesc = tvSjDesc;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStepDesc = tvStepDesc;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvWxServiceHint = tvWxServiceHint;
  }

  /**
   * Returns the same root instance on every call; it is the view given to bind, or the freshly
   * inflated one when created through inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ZhuzhouActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added with
   * parent.addView directly; with false, parent may be null and only shapes inflation.
   */
  @NonNull
  public static ZhuzhouActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while a non-null parent still lets it build
    // layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks the views in declaration order and builds the binding only if all are present. Example:
   * if every view through ivCallPhone is found but ivConveniencePointPhoto is not, id is left as
   * R.id.ivConveniencePointPhoto, the break skips every later lookup, and the exception names that
   * view even if later ones are missing too.
   */
  @NonNull
  public static ZhuzhouActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view; id then names that view.
    int id;
    // The label and the String declared after the block share the name missingId without conflict,
    // since Java keeps labels and local variables in separate namespaces.
    missingId: {
      id = R.id.LLImmuneGetCard;
      // findChildViewById searches the root's descendants and skips the root itself, so the root's
      // own id never satisfies a lookup.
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

      id = R.id.flPetCardInfo;
      FrameLayout flPetCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (flPetCardInfo == null) {
        break missingId;
      }

      id = R.id.frameBack;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      id = R.id.ivAd;
      RatioImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivConveniencePointPhoto;
      ImageView ivConveniencePointPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivConveniencePointPhoto == null) {
        break missingId;
      }

      id = R.id.ivNavigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.ivSuccessFlag;
      ImageView ivSuccessFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessFlag == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.llConveniencePointName;
      LinearLayout llConveniencePointName = ViewBindings.findChildViewById(rootView, id);
      if (llConveniencePointName == null) {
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

      id = R.id.llresuleBootom;
      LinearLayout llresuleBootom = ViewBindings.findChildViewById(rootView, id);
      if (llresuleBootom == null) {
        break missingId;
      }

      id = R.id.rlStep1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvAdDesc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tvByCard;
      TextView tvByCard = ViewBindings.findChildViewById(rootView, id);
      if (tvByCard == null) {
        break missingId;
      }

      id = R.id.tvCancelApply;
      TextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tvConveniencePointAddress;
      TextView tvConveniencePointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvConveniencePointAddress == null) {
        break missingId;
      }

      id = R.id.tvConveniencePointName;
      TextView tvConveniencePointName = ViewBindings.findChildViewById(rootView, id);
      if (tvConveniencePointName == null) {
        break missingId;
      }

      id = R.id.tvConveniencePointPhone;
      TextView tvConveniencePointPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConveniencePointPhone == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGetCard;
      StrokeTextView tvGetCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCard == null) {
        break missingId;
      }

      id = R.id.tvGetChange;
      StrokeTextView tvGetChange = ViewBindings.findChildViewById(rootView, id);
      if (tvGetChange == null) {
        break missingId;
      }

      id = R.id.tvGetShare;
      StrokeTextView tvGetShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGetShare == null) {
        break missingId;
      }

      id = R.id.tvMydDesc;
      TextView tvMydDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMydDesc == null) {
        break missingId;
      }

      id = R.id.tvMydLable;
      TextView tvMydLable = ViewBindings.findChildViewById(rootView, id);
      if (tvMydLable == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tvReApply;
      TextView tvReApply = ViewBindings.findChildViewById(rootView, id);
      if (tvReApply == null) {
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

      id = R.id.tvSjDesc;
      TextView tvSjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSjDesc == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last of the 53 lookups; falling past it means every required view was found.
      id = R.id.tvWxServiceHint;
      TextView tvWxServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWxServiceHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a root of another class
      // passes every id check and then fails here with a ClassCastException.
      return new ZhuzhouActivityCertResultLayoutBinding((FrameLayout) rootView, LLImmuneGetCard,
          LLImmuneGetChange, LLImmuneGetShare, btOne, flPetCardInfo, frameBack, ivAd, ivCallPhone,
          ivConveniencePointPhoto, ivNavigation, ivSuccessFlag, ivTopBg, llAd,
          llConveniencePointName, llResult, llStep2, llStep3, llStepIcons, llStepIcons1,
          llStepIcons2, llStepIcons3, llStepTits, llUrgeSuccess, llresuleBootom, rlStep1, scrollview,
          step, titbar, tvAdDesc, tvByCard, tvCancelApply, tvConveniencePointAddress,
          tvConveniencePointName, tvConveniencePointPhone, tvDesc, tvGetCard, tvGetChange,
          tvGetShare, tvMydDesc, tvMydLable, tvOrderHint, tvReApply, tvReason, tvReasonMore,
          tvSjDesc, tvStep1, tvStep2, tvStep2Hint, tvStep3, tvStepDesc, tvSubmit, tvTime,
          tvWxServiceHint);
    }
    // Reached only through a break, so id holds the one lookup that returned null; getResourceName
    // turns it into the form package:id/entry, for example ending in id/tvTime when that view is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to the
    // fixed prefix, not as a null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
