/*
 * Binds a violation-record item layout, a LinearLayout root with one ImageView and four TextViews,
 * to public final fields. inflate builds the tree from R.layout.layout_violation_record_item and
 * passes its root to bind. bind looks up the five children by id in order and either constructs
 * the binding or throws NullPointerException for the first one missing.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class LayoutViolationRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWgType;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutViolationRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImg, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvWgType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvWgType = tvWgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams until it is added somewhere.
   */
  @NonNull
  public static LayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for LayoutParams; attaching is done by addView, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutViolationRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_violation_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tvUnit is absent, ivImg, tvDay and tvTime are found, the block is left with id
   * equal to R.id.tvUnit, and tvWgType is never looked up.
   */
  @NonNull
  public static LayoutViolationRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWgType;
      TextView tvWgType = ViewBindings.findChildViewById(rootView, id);
      if (tvWgType == null) {
        break missingId;
      }

      // All five lookups succeeded; a non-LinearLayout root fails here with ClassCastException.
      return new LayoutViolationRecordItemBinding((LinearLayout) rootView, ivImg, tvDay, tvTime,
          tvUnit, tvWgType);
    }
    // id is the id of the failing lookup, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
