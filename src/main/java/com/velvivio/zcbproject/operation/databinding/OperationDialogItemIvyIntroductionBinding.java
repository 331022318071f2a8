/*
 * Binds a single step item of the introduction dialog: two ImageViews and a hint TextView inside a
 * LinearLayout root. inflate delegates to bind, which resolves the three children by id in order.
 * It either returns a holder with all of them or throws, naming the first absent one.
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

import com.velvivio.zcbproject.operation.R;

public final class OperationDialogItemIvyIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStepNumber;

  @NonNull
  public final ImageView ivStepPhoto;

  @NonNull
  public final TextView tvStepHint;

  private OperationDialogItemIvyIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStepNumber, @NonNull ImageView ivStepPhoto,
      @NonNull TextView tvStepHint) {
    this.rootView = rootView;
    this.ivStepNumber = ivStepNumber;
    this.ivStepPhoto = ivStepPhoto;
    this.tvStepHint = tvStepHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogItemIvyIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller is responsible for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogItemIvyIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the item itself. When attachment is
    // requested it goes through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.operation_dialog_item_ivy_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogItemIvyIntroductionBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // If ivStepNumber and tvStepHint are both missing, id still holds ivStepNumber's id at the
    // break, since checks stop at the first failure.
    missingId: {
      id = R.id.ivStepNumber;
      ImageView ivStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivStepNumber == null) {
        break missingId;
      }

      id = R.id.ivStepPhoto;
      ImageView ivStepPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStepPhoto == null) {
        break missingId;
      }

      id = R.id.tvStepHint;
      TextView tvStepHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStepHint == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OperationDialogItemIvyIntroductionBinding((LinearLayout) rootView, ivStepNumber,
          ivStepPhoto, tvStepHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
