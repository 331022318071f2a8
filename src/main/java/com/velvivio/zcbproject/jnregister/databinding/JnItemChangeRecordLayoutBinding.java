/*
 * Wraps one inflated list row whose root is a SwipeMenuView and exposes its nineteen child views
 * as final fields, so callers look each one up only once. Both inflate overloads pass the new view
 * to bind. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. A missing child stops the lookup at once and raises a NullPointerException
 * naming the id that failed, so a partly filled binding can never exist.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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
import com.velvivio.zcbproject.jnregister.R;

public final class JnItemChangeRecordLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a SwipeMenuView rather than a
   * plain View, so callers can use that widget's own methods without a cast.
   */
  @NonNull
  private final SwipeMenuView rootView;

  /**
   * Like every public field here, this is set once in the constructor and never reassigned; bind
   * only builds an instance after this lookup has returned non-null.
   */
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
   * Private, so an instance can only come from bind, which has already checked every view.
   * Arguments map to fields by position, so two TextViews passed in swapped order would still
   * compile but bind the wrong views.
   */
  private JnItemChangeRecordLayoutBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
      @NonNull ImageView ivImg, @NonNull LinearLayout ll1, @NonNull LinearLayout llCancle,
      @NonNull LinearLayout llSwipeContent, @NonNull RelativeLayout rlChangeTime,
      @NonNull RelativeLayout rlReson, @NonNull RelativeLayout swipeContent,
      @NonNull TextView tvAdress, @NonNull TextView tvChangeTime, @NonNull TextView tvNickname,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvOrderTitle1, @NonNull TextView tvRealTime,
      @NonNull TextView tvSumitTime, @NonNull TextView tvSurveyTitle,
      @NonNull TextView tvSurveyTitle2, @NonNull TextView tvType, @NonNull TextView tvType2) {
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

  @NonNull
  public static JnItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against; this overload suits a caller that will add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false so the inflater never adds the view itself; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.jn_item_change_record_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it works on any view already built from this layout, such as one a list
   * adapter reuses.
   */
  @NonNull
  public static JnItemChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can report its name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the throw; reaching the return means all nineteen lookups succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the first
      // one. For example, if both btnDelete and tv_type2 are missing, the message names btnDelete.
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

      // The cast to SwipeMenuView runs only after every lookup has passed, so a root of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new JnItemChangeRecordLayoutBinding((SwipeMenuView) rootView, btnDelete, ivImg, ll1,
          llCancle, llSwipeContent, rlChangeTime, rlReson, swipeContent, tvAdress, tvChangeTime,
          tvNickname, tvOrderTitle, tvOrderTitle1, tvRealTime, tvSumitTime, tvSurveyTitle,
          tvSurveyTitle2, tvType, tvType2);
    }
    // id still holds the value set just before the lookup that failed; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
