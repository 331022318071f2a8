/*
 * Binds the base_dialog_nose_prints_example layout, a LinearLayout root, to a back image, a submit
 * text view and the root again as llRoot. The inflate overloads lead to bind. bind searches only
 * two ids; llRoot is taken from the root without a lookup, so it can never be the cause of the
 * missing-view error.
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

public final class BaseDialogNosePrintsExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the same object as rootView, so getRoot() and llRoot refer to one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSubmit;

  private BaseDialogNosePrintsExampleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llRoot, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llRoot = llRoot;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogNosePrintsExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and the view is added by hand below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_nose_prints_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogNosePrintsExampleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // No id search here: the root itself is used, so a non-LinearLayout root throws
      // ClassCastException at this point rather than the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Reassigning id before the search keeps the error accurate: if ivBack is found but tvSubmit
      // is not, the message names tvSubmit.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new BaseDialogNosePrintsExampleBinding((LinearLayout) rootView, ivBack, llRoot,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
