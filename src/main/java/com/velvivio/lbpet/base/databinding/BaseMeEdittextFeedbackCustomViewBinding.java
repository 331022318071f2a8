/*
 * Binds the base_me_edittext_feedback_custom_view layout: a LinearLayout root holding the EditText
 * etFeedback and the TextView tvLengthLimit. inflate builds the view tree and passes it to bind.
 * bind looks up both children by id in a fixed order and throws on the first one that is absent.
 * The resulting object only holds the found references for the caller to use.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseMeEdittextFeedbackCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvLengthLimit;

  private BaseMeEdittextFeedbackCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFeedback, @NonNull TextView tvLengthLimit) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvLengthLimit = tvLengthLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMeEdittextFeedbackCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMeEdittextFeedbackCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_me_edittext_feedback_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMeEdittextFeedbackCustomViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // etFeedback is checked first, so if both children are missing the exception names
      // etFeedback. The id variable is overwritten before each lookup so it always holds the view
      // just tried.
      id = R.id.etFeedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tvLengthLimit;
      TextView tvLengthLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLimit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a LinearLayout root and
      // otherwise fails with ClassCastException.
      return new BaseMeEdittextFeedbackCustomViewBinding((LinearLayout) rootView, etFeedback,
          tvLengthLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
