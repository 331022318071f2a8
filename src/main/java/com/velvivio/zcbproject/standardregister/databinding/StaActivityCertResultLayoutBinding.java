/*
 * Binds the sta_activity_cert_result_layout layout, whose root is a FrameLayout, to 44 typed
 * child-view fields. Either inflate overload inflates the layout and passes the root to bind. bind
 * resolves each id in turn and stops at the first one it cannot find; otherwise it builds the
 * binding through the private constructor. Because that constructor takes every view positionally,
 * the field list, the constructor parameters, the assignments and the call in bind must stay in
 * the same order. Nothing is mutable after construction, so one instance can be kept for as long
 * as its view tree lives.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.StepLayout2;
import com.velvivio.lbpet.base.widgets.StrokeTextView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.standardregister.R;

public final class StaActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * The root must actually be a FrameLayout, because bind casts its argument to that type before
   * constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * These three LinearLayouts, like every public field, are non-null once bind succeeds, because
   * bind returns nothing unless each lookup found a view.
   */
  @NonNull
  public final LinearLayout LLImmuneGetCard;

  @NonNull
  public final LinearLayout LLImmuneGetChange;

  @NonNull
  public final LinearLayout LLImmuneGetShare;

  /**
   * Typed as TextView here, while the reissue layout's binding types the same R.id.btOne as a
   * Button. The type comes from each layout, so code shared between screens cannot assume one type
   * for this id.
   */
  @NonNull
  public final TextView btOne;

  /**
   * A FrameLayout found by id beneath the root. It is a separate object from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final FrameLayout frameBack;

  @NonNull
  public final ImageView ivAskUrge;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivInquery;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivTopBg;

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

  /**
   * The RecyclerView is only looked up here. It gets no adapter or layout manager in this class,
   * so whoever uses the binding must set those before it shows any items.
   */
  @NonNull
  public final RecyclerView recycieView;

  @NonNull
  public final RelativeLayout rlStep1;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final StepLayout2 step;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final StrokeTextView tvGetCard;

  @NonNull
  public final StrokeTextView tvGetChange;

  @NonNull
  public final StrokeTextView tvGetShare;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvWxServiceHint;

  /**
   * Many parameters share a type, such as the LinearLayout and TextView ones, so swapping two of
   * them would still compile but store views in the wrong fields. The order here must match both
   * the assignments below and the argument list in bind.
   */
  private StaActivityCertResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLImmuneGetCard, @NonNull LinearLayout LLImmuneGetChange,
      @NonNull LinearLayout LLImmuneGetShare, @NonNull TextView btOne,
      @NonNull FrameLayout frameBack, @NonNull ImageView ivAskUrge, @NonNull ImageView ivClass,
      @NonNull ImageView ivGroup, @NonNull ImageView ivInquery, @NonNull ImageView ivLove,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llResult, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llUrgeSuccess, @NonNull LinearLayout llresuleBootom,
      @NonNull RecyclerView recycieView, @NonNull RelativeLayout rlStep1,
      @NonNull NestedScrollView scrollview, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvDesc, @NonNull StrokeTextView tvGetCard,
      @NonNull StrokeTextView tvGetChange, @NonNull StrokeTextView tvGetShare,
      @NonNull TextView tvMydAddress, @NonNull TextView tvMydLable, @NonNull TextView tvMydName,
      @NonNull TextView tvMydPhone, @NonNull TextView tvReason, @NonNull TextView tvReasonMore,
      @NonNull TextView tvSjDesc, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2Hint, @NonNull TextView tvStep3, @NonNull TextView tvStepDesc,
      @NonNull TextView tvTime, @NonNull TextView tvWxServiceHint) {
    // Plain one-to-one assignments. No view is copied or changed, so each field is the same object
    // that sits in the inflated tree.
    this.rootView = rootView;
    this.LLImmuneGetCard = LLImmuneGetCard;
    this.LLImmuneGetChange = LLImmuneGetChange;
    this.LLImmuneGetShare = LLImmuneGetShare;
    this.btOne = btOne;
    this.frameBack = frameBack;
    this.ivAskUrge = ivAskUrge;
    this.ivClass = ivClass;
    this.ivGroup = ivGroup;
    this.ivInquery = ivInquery;
    this.ivLove = ivLove;
    this.ivTopBg = ivTopBg;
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
    this.recycieView = recycieView;
    this.rlStep1 = rlStep1;
    this.scrollview = scrollview;
    this.step = step;
    this.titbar = titbar;
    this.tvDesc = tvDesc;
    this.tvGetCard = tvGetCard;
    this.tvGetChange = tvGetChange;
    this.tvGetShare = tvGetShare;
    this.tvMydAddress = tvMydAddress;
    this.tvMydLable = tvMydLable;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvSjDesc = tvSjDesc;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStepDesc = tvStepDesc;
    this.tvTime = tvTime;
    this.tvWxServiceHint = tvWxServiceHint;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. With attachToParent true, addView adds that root by hand, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.sta_activity_cert_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a single exit for every failure. Any lookup that returns null
    // breaks out with id still set to that view's id, and the code after the block turns it into
    // an exception. Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.LLImmuneGetCard;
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

      // findChildViewById is generic, so the TextView type is inferred from this assignment. If
      // the view under this id were some other class, the cast would fail here with
      // ClassCastException rather than in a later caller.
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.frameBack;
      // The lookup searches beneath rootView, so this FrameLayout must be a descendant of the root
      // and not the root itself.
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

      // The LinearLayout lookups from here to llresuleBootom follow the same pattern. Their order
      // only decides which missing id is reported first; it does not affect the result when all
      // are present.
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

      id = R.id.recycieView;
      // A missing RecyclerView stops binding just like a missing plain view; no view in this
      // layout is treated as optional.
      RecyclerView recycieView = ViewBindings.findChildViewById(rootView, id);
      if (recycieView == null) {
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
      // StepLayout2 and the other project widgets are resolved exactly like framework views. Only
      // their declared types differ.
      StepLayout2 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.titbar;
      // titbar is also required by the other bindings in this package, each of which looks up the
      // same R.id.titbar within its own root.
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGetCard;
      // The three StrokeTextView fields are looked up under their own type. Their ids must point
      // to StrokeTextView instances in the layout, or the implicit cast at this assignment fails.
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

      // tvTime and tvWxServiceHint are the last two lookups. When both are found, control falls
      // through to the constructor call without ever reaching the exception below.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWxServiceHint;
      TextView tvWxServiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWxServiceHint == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast to FrameLayout
      // happens only here, after every lookup has succeeded.
      return new StaActivityCertResultLayoutBinding((FrameLayout) rootView, LLImmuneGetCard,
          LLImmuneGetChange, LLImmuneGetShare, btOne, frameBack, ivAskUrge, ivClass, ivGroup,
          ivInquery, ivLove, ivTopBg, llResult, llStep2, llStep3, llStepIcons, llStepIcons1,
          llStepIcons2, llStepIcons3, llStepTits, llUrgeSuccess, llresuleBootom, recycieView,
          rlStep1, scrollview, step, titbar, tvDesc, tvGetCard, tvGetChange, tvGetShare,
          tvMydAddress, tvMydLable, tvMydName, tvMydPhone, tvReason, tvReasonMore, tvSjDesc,
          tvStep1, tvStep2, tvStep2Hint, tvStep3, tvStepDesc, tvTime, tvWxServiceHint);
    }
    // Reached only by a break, so id always holds the id of the failed lookup. For example, if
    // every view up to tvGetCard is found but tvGetChange is not, the message ends with the
    // package:id/tvGetChange name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
