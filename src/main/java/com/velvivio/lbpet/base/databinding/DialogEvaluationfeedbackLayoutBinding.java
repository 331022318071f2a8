/*
 * Binds the dialog_evaluationfeedback_layout resource to typed fields for a text box, a
 * TagFlowLayout and a publish view. inflate creates the tree and passes the root to bind. bind
 * looks up the three children one after another, stops at the first that is missing, and throws an
 * exception naming it. Only when all three are found does it build the binding, so every field of
 * a returned binding is non-null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogEvaluationfeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private, and reached only after all three lookups in bind have succeeded.
   */
  private DialogEvaluationfeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TagFlowLayout flowlayout,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.flowlayout = flowlayout;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluationfeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluationfeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root rather than parent. When attaching, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_evaluationfeedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluationfeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If both flowlayout and tv_publish were missing, the message
      // would name only flowlayout, since the first break ends the search.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      // The target type comes from the assignment, so whatever view carries this id is used as a
      // TagFlowLayout.
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogEvaluationfeedbackLayoutBinding((LinearLayout) rootView, editContent,
          flowlayout, tvPublish);
    }
    // id is the value set just before the failing lookup, for example tv_publish when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
