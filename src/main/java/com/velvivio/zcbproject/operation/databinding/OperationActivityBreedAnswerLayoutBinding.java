/*
 * Holds typed references to the views of the operation_activity_breed_answer_layout layout, so
 * callers can use them without looking each one up by id. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id, casts the root to
 * LinearLayout and creates the instance through the private constructor. Callers can also call
 * bind directly on a tree they inflated themselves. Every field is final and is set once, when the
 * instance is built.
 */
package com.velvivio.zcbproject.operation.databinding;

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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityBreedAnswerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is typed LinearLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvAddwx;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvQjmr;

  @NonNull
  public final TextView tvSavecode;

  @NonNull
  public final TextView tvWechatNo;

  @NonNull
  public final TextView tvXsyq;

  /**
   * The constructor is private, so instances come only from bind, either directly or through
   * inflate, and bind passes each argument only after checking that it is non-null.
   */
  private OperationActivityBreedAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCode, @NonNull CustomTitleBar titleBar, @NonNull TextView tvAddwx,
      @NonNull TextView tvCopy, @NonNull TextView tvQjmr, @NonNull TextView tvSavecode,
      @NonNull TextView tvWechatNo, @NonNull TextView tvXsyq) {
    this.rootView = rootView;
    this.imgCode = imgCode;
    this.titleBar = titleBar;
    this.tvAddwx = tvAddwx;
    this.tvCopy = tvCopy;
    this.tvQjmr = tvQjmr;
    this.tvSavecode = tvSavecode;
    this.tvWechatNo = tvWechatNo;
    this.tvXsyq = tvXsyq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityBreedAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent from which to take layout
    // params for the root; the caller places getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityBreedAnswerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // inflater returns the layout's own root, which is what bind needs; attaching is done below.
    View root = inflater.inflate(R.layout.operation_activity_breed_answer_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityBreedAnswerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before searching, so a null result jumps past the constructor with
    // id naming the failed view. For example, if tvCopy is absent, imgCode, titleBar and tvAddwx
    // are found, id holds R.id.tvCopy, and the later views are never checked.
    missingId: {
      id = R.id.imgCode;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddwx;
      TextView tvAddwx = ViewBindings.findChildViewById(rootView, id);
      if (tvAddwx == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvQjmr;
      TextView tvQjmr = ViewBindings.findChildViewById(rootView, id);
      if (tvQjmr == null) {
        break missingId;
      }

      id = R.id.tvSavecode;
      TextView tvSavecode = ViewBindings.findChildViewById(rootView, id);
      if (tvSavecode == null) {
        break missingId;
      }

      id = R.id.tvWechatNo;
      TextView tvWechatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatNo == null) {
        break missingId;
      }

      id = R.id.tvXsyq;
      TextView tvXsyq = ViewBindings.findChildViewById(rootView, id);
      if (tvXsyq == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new OperationActivityBreedAnswerLayoutBinding((LinearLayout) rootView, imgCode,
          titleBar, tvAddwx, tvCopy, tvQjmr, tvSavecode, tvWechatNo, tvXsyq);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
