/*
 * Wraps the complaint list item layout, a LinearLayout root, in an object with thirteen typed
 * fields covering an avatar, several image slots, a video flag, a container and text views. Both
 * inflate methods load the layout and pass the root to bind. bind looks up every id in a fixed
 * order and returns a binding only when all are present. The first missing id aborts the search
 * and is reported by resource name in a NullPointerException, so every field of a built instance
 * is non-null.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.zhuzhou.R;
import com.velvivio.zcj_common_libs.widgets.RatioImageView;

/**
 * Built only by bind, after all thirteen lookups have succeeded.
 */
public final class ZhuzhouLayoutComplainListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyAvator;

  @NonNull
  public final ImageView ivOne;

  /**
   * Typed as RatioImageView from the shared widget library rather than a plain ImageView. The
   * layout has to use that class for ivOnlyOne.
   */
  @NonNull
  public final RatioImageView ivOnlyOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final ImageView ivVideoFlag;

  /**
   * A LinearLayout child, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout llMoreThanOne;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyFlag;

  /**
   * Only stores the already checked views. The argument order must match the call in bind.
   */
  private ZhuzhouLayoutComplainListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMyAvator, @NonNull ImageView ivOne, @NonNull RatioImageView ivOnlyOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo, @NonNull ImageView ivVideoFlag,
      @NonNull LinearLayout llMoreThanOne, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname, @NonNull TextView tvReply,
      @NonNull TextView tvReplyFlag) {
    this.rootView = rootView;
    this.ivMyAvator = ivMyAvator;
    this.ivOne = ivOne;
    this.ivOnlyOne = ivOnlyOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivVideoFlag = ivVideoFlag;
    this.llMoreThanOne = llMoreThanOne;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvReplyFlag = tvReplyFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouLayoutComplainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouLayoutComplainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.zhuzhou_layout_complain_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouLayoutComplainListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failing id. For example,
    // if the first six views resolve but llMoreThanOne does not, the message names llMoreThanOne,
    // and tvAddress through tvReplyFlag are never searched.
    missingId: {
      id = R.id.ivMyAvator;
      ImageView ivMyAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAvator == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivOnlyOne;
      // The lookup result is assigned straight to RatioImageView. A view of another class under
      // this id throws ClassCastException here rather than failing the null check.
      RatioImageView ivOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyOne == null) {
        break missingId;
      }

      id = R.id.ivThree;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      id = R.id.llMoreThanOne;
      LinearLayout llMoreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (llMoreThanOne == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyFlag;
      TextView tvReplyFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyFlag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ZhuzhouLayoutComplainListItemBinding((LinearLayout) rootView, ivMyAvator, ivOne,
          ivOnlyOne, ivThree, ivTwo, ivVideoFlag, llMoreThanOne, tvAddress, tvDate, tvDesc,
          tvNickname, tvReply, tvReplyFlag);
    }
    // Reached only by breaking out of the labeled block. getResourceName turns the numeric id into
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
