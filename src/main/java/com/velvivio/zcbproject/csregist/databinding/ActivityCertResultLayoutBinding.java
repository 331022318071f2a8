/*
 * Binds the views of the activity_cert_result_layout resource to forty-two typed fields under a
 * FrameLayout root. Callers obtain an instance through inflate, which builds the layout and
 * forwards its root, or through bind directly when the view already exists. bind resolves every
 * field by id in declaration order inside a labeled block, stops at the first id with no matching
 * view and turns that id into the exception message. Only after all lookups succeed does it cast
 * the root and call the private constructor, so a constructed binding never holds a null view.
 */
package com.velvivio.zcbproject.csregist.databinding;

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
import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

public final class ActivityCertResultLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Capitalised field names such as this one are kept exactly as the ids are written, since each
   * field mirrors its R.id entry and bind looks it up under that same name.
   */
  @NonNull
  public final LinearLayout LLImmuneGetCard;

  @NonNull
  public final LinearLayout LLImmuneGetChange;

  @NonNull
  public final LinearLayout LLImmuneGetShare;

  @NonNull
  public final TextView btOne;

  /**
   * Has the same type as the root but is a separate view: findChildViewById never matches rootView
   * itself, so this lookup can only succeed on a descendant.
   */
  @NonNull
  public final FrameLayout frameBack;

  /**
   * Declared as RatioImageView rather than ImageView, so the view under R.id.ivAd must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatioImageView ivAd;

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
  public final LinearLayout llAd;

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
  public final RelativeLayout rlStep1;

  /**
   * Although other views may sit inside this NestedScrollView, lookups start from the root and
   * search to any depth, so nested fields still resolve.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Typed as the project's StepLayout2; as with every field, the type is enforced only when bind
   * assigns the looked-up view.
   */
  @NonNull
  public final StepLayout2 step;

  /**
   * The widest custom type here; the whole binding fails to build if no CustomTitleBar carries
   * R.id.titbar, even though later fields may be present.
   */
  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMydAddress;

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

  /**
   * These three stroke fields come from one project widget class; each is resolved and
   * null-checked independently, like all other fields.
   */
  @NonNull
  public final StrokeTextView tvStrokeCard;

  @NonNull
  public final StrokeTextView tvStrokeChange;

  @NonNull
  public final StrokeTextView tvStrokeShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, with arguments in the same order as the lookups in bind; adding a view means keeping
   * field, parameter, assignment, lookup and constructor call in step.
   */
  private ActivityCertResultLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLImmuneGetCard, @NonNull LinearLayout LLImmuneGetChange,
      @NonNull LinearLayout LLImmuneGetShare, @NonNull TextView btOne,
      @NonNull FrameLayout frameBack, @NonNull RatioImageView ivAd, @NonNull ImageView ivAskUrge,
      @NonNull ImageView ivClass, @NonNull ImageView ivGroup, @NonNull ImageView ivInquery,
      @NonNull ImageView ivLove, @NonNull ImageView ivTopBg, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llStep2,
      @NonNull LinearLayout llStep3, @NonNull LinearLayout llStepIcons,
      @NonNull LinearLayout llStepIcons1, @NonNull LinearLayout llStepIcons2,
      @NonNull LinearLayout llStepIcons3, @NonNull LinearLayout llStepTits,
      @NonNull LinearLayout llUrgeSuccess, @NonNull RelativeLayout rlStep1,
      @NonNull NestedScrollView scrollview, @NonNull StepLayout2 step,
      @NonNull CustomTitleBar titbar, @NonNull TextView tvAdDesc, @NonNull TextView tvDesc,
      @NonNull TextView tvMydAddress, @NonNull TextView tvMydName, @NonNull TextView tvMydPhone,
      @NonNull TextView tvReason, @NonNull TextView tvReasonMore, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep2Hint, @NonNull TextView tvStep3,
      @NonNull TextView tvStepDesc, @NonNull StrokeTextView tvStrokeCard,
      @NonNull StrokeTextView tvStrokeChange, @NonNull StrokeTextView tvStrokeShare,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.LLImmuneGetCard = LLImmuneGetCard;
    this.LLImmuneGetChange = LLImmuneGetChange;
    this.LLImmuneGetShare = LLImmuneGetShare;
    this.btOne = btOne;
    this.frameBack = frameBack;
    this.ivAd = ivAd;
    this.ivAskUrge = ivAskUrge;
    this.ivClass = ivClass;
    this.ivGroup = ivGroup;
    this.ivInquery = ivInquery;
    this.ivLove = ivLove;
    this.ivTopBg = ivTopBg;
    this.llAd = llAd;
    this.llResult = llResult;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.llStepIcons = llStepIcons;
    this.llStepIcons1 = llStepIcons1;
    this.llStepIcons2 = llStepIcons2;
    this.llStepIcons3 = llStepIcons3;
    this.llStepTits = llStepTits;
    this.llUrgeSuccess = llUrgeSuccess;
    this.rlStep1 = rlStep1;
    this.scrollview = scrollview;
    this.step = step;
    this.titbar = titbar;
    this.tvAdDesc = tvAdDesc;
    this.tvDesc = tvDesc;
    this.tvMydAddress = tvMydAddress;
    this.tvMydName = tvMydName;
    this.tvMydPhone = tvMydPhone;
    this.tvReason = tvReason;
    this.tvReasonMore = tvReasonMore;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep2Hint = tvStep2Hint;
    this.tvStep3 = tvStep3;
    this.tvStepDesc = tvStepDesc;
    this.tvStrokeCard = tvStrokeCard;
    this.tvStrokeChange = tvStrokeChange;
    this.tvStrokeShare = tvStrokeShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object passed to bind, typed as FrameLayout, which narrows the View return
    // type from ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and no parent-derived
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself for bind; a non-null parent
    // still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.activity_cert_result_layout, parent, false);
    // Attaching requires a non-null parent; the view is added only after inflation so bind still
    // receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup below writes id first, so when a null result breaks out, id holds that view's
    // id for the message after the block.
    missingId: {
      id = R.id.LLImmuneGetCard;
      // First of forty-two lookups; each call walks the tree again from rootView, so binding cost
      // grows with both view count and tree size.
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

      // Typed as TextView, so any TextView subclass, such as Button, satisfies this assignment.
      id = R.id.btOne;
      TextView btOne = ViewBindings.findChildViewById(rootView, id);
      if (btOne == null) {
        break missingId;
      }

      id = R.id.frameBack;
      FrameLayout frameBack = ViewBindings.findChildViewById(rootView, id);
      if (frameBack == null) {
        break missingId;
      }

      // If both ivAd and tvTime were missing, this check breaks first because ivAd is sixth in
      // order, so only ivAd is reported and tvTime is never searched for.
      id = R.id.ivAd;
      RatioImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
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

      id = R.id.llAd;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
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

      id = R.id.rlStep1;
      RelativeLayout rlStep1 = ViewBindings.findChildViewById(rootView, id);
      if (rlStep1 == null) {
        break missingId;
      }

      // A failure here leaves id at R.id.scrollview, and lookups for step, titbar and the text
      // views after it are skipped.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The null check runs after the typed assignment, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-view message.
      id = R.id.step;
      StepLayout2 step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Each null check below uses the same label, so one exit path serves all forty-two lookups.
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMydAddress;
      TextView tvMydAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMydAddress == null) {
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

      // Lookup order follows field order, so when several stroke views are absent the card one is
      // reported first.
      id = R.id.tvStrokeCard;
      StrokeTextView tvStrokeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStrokeCard == null) {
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

      // Last lookup; when it succeeds id is no longer needed and control falls through to the
      // constructor call.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only after all forty-two children were found; the FrameLayout cast of the root is
      // checked last, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      return new ActivityCertResultLayoutBinding((FrameLayout) rootView, LLImmuneGetCard,
          LLImmuneGetChange, LLImmuneGetShare, btOne, frameBack, ivAd, ivAskUrge, ivClass, ivGroup,
          ivInquery, ivLove, ivTopBg, llAd, llResult, llStep2, llStep3, llStepIcons, llStepIcons1,
          llStepIcons2, llStepIcons3, llStepTits, llUrgeSuccess, rlStep1, scrollview, step, titbar,
          tvAdDesc, tvDesc, tvMydAddress, tvMydName, tvMydPhone, tvReason, tvReasonMore, tvStep1,
          tvStep2, tvStep2Hint, tvStep3, tvStepDesc, tvStrokeCard, tvStrokeChange, tvStrokeShare,
          tvTime);
    }
    // Reached only by a break, so id is the first failed lookup; getResourceName gives the full
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
