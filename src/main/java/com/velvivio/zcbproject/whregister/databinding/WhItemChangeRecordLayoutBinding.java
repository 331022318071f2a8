/*
 * Binds a change record item layout to typed fields. Its root is a SwipeMenuView, and it has
 * nineteen required children: one Button, one ImageView, three LinearLayouts, three
 * RelativeLayouts and eleven TextViews. inflate builds the tree from
 * R.layout.wh_item_change_record_layout and hands it to bind, which looks up each child by ID in a
 * fixed order and passes them to the private constructor. A binding exists only if all nineteen
 * lookups succeed; otherwise bind throws a NullPointerException naming the first absent ID. All
 * fields are final, so each binding stays tied to one view tree.
 */
package com.velvivio.zcbproject.whregister.databinding;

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
import com.velvivio.zcbproject.whregister.R;

public final class WhItemChangeRecordLayoutBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuView from the base widgets package. Because bind casts the root to this
   * type, the layout's outermost element must be that class or a subclass.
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
   * The parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two TextViews or two layouts would still compile and bind the wrong views.
   */
  private WhItemChangeRecordLayoutBinding(@NonNull SwipeMenuView rootView,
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

  /**
   * Returns the SwipeMenuView itself, so callers can reach its own methods without a cast.
   */
  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is consulted for layout params, and
   * nothing is attached.
   */
  @NonNull
  public static WhItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and attaches afterwards with addView, so bind sees the same root
   * either way. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static WhItemChangeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wh_item_change_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree with these IDs under it whose root can be cast to SwipeMenuView,
   * normally the root of wh_item_change_record_layout.
   */
  @NonNull
  public static WhItemChangeRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // The block label lets each failed lookup jump straight to the error path with id still set.
    // For example, a missing tv_ChangeTime leaves id equal to R.id.tv_ChangeTime, and the nine
    // lookups after it are skipped.
    missingId: {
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

      // swipe_content is a RelativeLayout looked up by its own ID, separate from the
      // ll_swipe_content LinearLayout found earlier; the two must not share an ID.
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

      // Reached only after all nineteen children are found. The SwipeMenuView cast is the last
      // check, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // message.
      return new WhItemChangeRecordLayoutBinding((SwipeMenuView) rootView, btnDelete, ivImg, ll1,
          llCancle, llSwipeContent, rlChangeTime, rlReson, swipeContent, tvAdress, tvChangeTime,
          tvNickname, tvOrderTitle, tvOrderTitle1, tvRealTime, tvSumitTime, tvSurveyTitle,
          tvSurveyTitle2, tvType, tvType2);
    }
    // getResourceName gives the package:type/entry form of the ID, which reads more clearly in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
