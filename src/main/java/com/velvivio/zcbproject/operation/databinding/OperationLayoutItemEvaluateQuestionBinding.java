/*
 * Binds the evaluate question item: a `LinearLayout` root with a `MyTagAdapterFlowLayout` and a
 * question `TextView`. Both `inflate` overloads inflate the layout without attaching it,
 * optionally add it to `parent`, then call `bind`. `bind` resolves the two children by id and
 * throws `NullPointerException` with the resource name of the first one absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;

public final class OperationLayoutItemEvaluateQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTagAdapterFlowLayout flowlayout;

  @NonNull
  public final TextView tvQuestion;

  private OperationLayoutItemEvaluateQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MyTagAdapterFlowLayout flowlayout, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemEvaluateQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemEvaluateQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to `addView` below. The inflater gets `parent` only so the root receives
    // suitable layout params.
    View root = inflater.inflate(R.layout.operation_layout_item_evaluate_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemEvaluateQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is `flowlayout`, then `tvQuestion`. `id` is set before each lookup, so the
    // break carries the id that failed.
    missingId: {
      id = R.id.flowlayout;
      MyTagAdapterFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This is reached only with both children found. The root must be a `LinearLayout`, or the
      // cast throws `ClassCastException`.
      return new OperationLayoutItemEvaluateQuestionBinding((LinearLayout) rootView, flowlayout,
          tvQuestion);
    }
    // This runs only after a break, converting the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
