/*
 * Binds the add-log dialog layout, a FrameLayout holding two AppCompatCheckBoxes, three EditTexts,
 * two ImageViews and a hint TextView. The inflate overloads feed the inflated root to bind, which
 * needs all eight children present. It resolves them in declaration order and stops at the first
 * one it cannot find. The resulting holder exposes each child as a final public field, and getRoot
 * returns the same FrameLayout that was given to bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationDialogIvyAddLogBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbBath;

  @NonNull
  public final AppCompatCheckBox cbRxpelInsect;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etExerciseCount;

  @NonNull
  public final EditText etFeedCount;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tvDescHint;

  private OperationDialogIvyAddLogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatCheckBox cbBath, @NonNull AppCompatCheckBox cbRxpelInsect,
      @NonNull EditText etDesc, @NonNull EditText etExerciseCount, @NonNull EditText etFeedCount,
      @NonNull ImageView ivClose, @NonNull ImageView ivSubmit, @NonNull TextView tvDescHint) {
    this.rootView = rootView;
    this.cbBath = cbBath;
    this.cbRxpelInsect = cbRxpelInsect;
    this.etDesc = etDesc;
    this.etExerciseCount = etExerciseCount;
    this.etFeedCount = etFeedCount;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.tvDescHint = tvDescHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogIvyAddLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no parent layout params, so the root's own layout_
    // attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogIvyAddLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the FrameLayout itself. addView then
    // attaches it, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_dialog_ivy_add_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogIvyAddLogBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Each of the eight lookups assigns id before the search, and the first null breaks out with
    // id still naming that child. For example, a missing etFeedCount reports etFeedCount even if
    // tvDescHint is also missing.
    missingId: {
      id = R.id.cbBath;
      AppCompatCheckBox cbBath = ViewBindings.findChildViewById(rootView, id);
      if (cbBath == null) {
        break missingId;
      }

      id = R.id.cbRxpelInsect;
      AppCompatCheckBox cbRxpelInsect = ViewBindings.findChildViewById(rootView, id);
      if (cbRxpelInsect == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etExerciseCount;
      EditText etExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (etExerciseCount == null) {
        break missingId;
      }

      id = R.id.etFeedCount;
      EditText etFeedCount = ViewBindings.findChildViewById(rootView, id);
      if (etFeedCount == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tvDescHint;
      TextView tvDescHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHint == null) {
        break missingId;
      }

      // Only reachable after all eight children resolved; the cast throws ClassCastException when
      // the root is not a FrameLayout.
      return new OperationDialogIvyAddLogBinding((FrameLayout) rootView, cbBath, cbRxpelInsect,
          etDesc, etExerciseCount, etFeedCount, ivClose, ivSubmit, tvDescHint);
    }
    // Converts the failing id to its resource name, so the NullPointerException shows which layout
    // child does not match.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
