/*
 * Binds the yy_item_change_record_layout layout, whose root is a SwipeMenuView, to nineteen typed
 * fields: a Button, an ImageView, three LinearLayouts, three RelativeLayouts and eleven TextViews.
 * Both inflate overloads build the tree from that layout and pass it to bind. bind looks up each
 * id in a fixed order and calls the private constructor only when all are found. The first missing
 * id stops the lookups and is reported through a NullPointerException, so a constructed binding
 * never holds a null view.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.SwipeMenuView;
import com.velvivio.zcbproject.yyregister.R;

public final class YyItemChangeRecordLayoutBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuView, and getRoot returns that type, so callers get the root without
   * casting.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llSwipeContent;

  @NonNull
  public final RelativeLayout rlChangeTime;

  @NonNull
  public final RelativeLayout rlReson;

  @NonNull
  public final RelativeLayout swipeContent;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderTitle1;

  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvSumitTime;

  @NonNull
  public final TextView tvSurveyTitle;

  @NonNull
  public final TextView tvSurveyTitle2;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  /**
   * Private, so bindings are created only by bind, once every view has been found.
   */
  private YyItemChangeRecordLayoutBinding(@NonNull SwipeMenuView rootView,
      @NonNull Button btnDelete, @NonNull ImageView ivImg, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llCancle, @NonNull LinearLayout llSwipeContent,
      @NonNull RelativeLayout rlChangeTime, @NonNull RelativeLayout rlReson,
      @NonNull RelativeLayout swipeContent, @NonNull TextView tvAdress,
      @NonNull TextView tvChangeTime, @NonNull TextView tvNickname, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderTitle1, @NonNull TextView tvRealTime, @NonNull TextView tvSumitTime,
      @NonNull TextView tvSurveyTitle, @NonNull TextView tvSurveyTitle2, @NonNull TextView tvType,
      @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivImg = ivImg;
    this.ll1 = ll1;
    this.llCancle = llCancle;
    this.llSwipeContent = llSwipeContent;
    this.rlChangeTime = rlChangeTime;
    this.rlReson = rlReson;
    this.swipeContent = swipeContent;
    this.tvAdress = tvAdress;
    this.tvChangeTime = tvChangeTime;
    this.tvNickname = tvNickname;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderTitle1 = tvOrderTitle1;
    this.tvRealTime = tvRealTime;
    this.tvSumitTime = tvSumitTime;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvSurveyTitle2 = tvSurveyTitle2;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and the caller must attach
   * it.
   */
  @NonNull
  public static YyItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; parent only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.yy_item_change_record_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static YyItemChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // pointing at exactly that view.
    missingId: {
      // btnDelete is checked first. If the layout lacks several ids, the error names the earliest
      // in this order; for example, missing both iv_img and tv_type reports iv_img, and tv_type is
      // never searched.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_swipe_content;
      LinearLayout llSwipeContent = ViewBindings.findChildViewById(rootView, id);
      if (llSwipeContent == null) {
        break missingId;
      }

      id = R.id.rlChangeTime;
      RelativeLayout rlChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeTime == null) {
        break missingId;
      }

      id = R.id.rlReson;
      RelativeLayout rlReson = ViewBindings.findChildViewById(rootView, id);
      if (rlReson == null) {
        break missingId;
      }

      // swipe_content is a RelativeLayout and ll_swipe_content is a separate LinearLayout; both
      // ids must exist for bind to succeed.
      id = R.id.swipe_content;
      RelativeLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.tv_adress;
      TextView tvAdress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tv_ChangeTime;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_title1;
      TextView tvOrderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_real_time;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_SumitTime;
      TextView tvSumitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSumitTime == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_title2;
      TextView tvSurveyTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SwipeMenuView; another root type fails with
      // ClassCastException rather than the missing-view message.
      return new YyItemChangeRecordLayoutBinding((SwipeMenuView) rootView, btnDelete, ivImg, ll1,
          llCancle, llSwipeContent, rlChangeTime, rlReson, swipeContent, tvAdress, tvChangeTime,
          tvNickname, tvOrderTitle, tvOrderTitle1, tvRealTime, tvSumitTime, tvSurveyTitle,
          tvSurveyTitle2, tvType, tvType2);
    }
    // Example: if all views up to tv_real_time are found but tv_SumitTime is not, id is
    // R.id.tv_SumitTime and the message ends with "id/tv_SumitTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
