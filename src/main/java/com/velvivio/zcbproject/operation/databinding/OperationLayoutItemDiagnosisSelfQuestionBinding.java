/*
 * Binds the self-diagnosis question item: a `CardView` root with a `MyTagAdapterFlowLayout` and a
 * question `TextView`. Each `inflate` overload inflates without attaching, adds the view to
 * `parent` only if asked, and delegates to `bind`. `bind` finds both children by id and either
 * returns a complete binding or throws naming the first missing id.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout;

public final class OperationLayoutItemDiagnosisSelfQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MyTagAdapterFlowLayout flowlayout;

  @NonNull
  public final TextView tvQuestion;

  private OperationLayoutItemDiagnosisSelfQuestionBinding(@NonNull CardView rootView,
      @NonNull MyTagAdapterFlowLayout flowlayout, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.flowlayout = flowlayout;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only contributes layout params here. Attaching happens in the `addView` call below,
    // which throws if `parent` is null while `attachToParent` is true.
    View root = inflater.inflate(R.layout.operation_layout_item_diagnosis_self_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemDiagnosisSelfQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // `flowlayout` is checked before `tvQuestion`. With both absent, the message names
    // `flowlayout`, because the block exits at the first failure.
    missingId: {
      id = R.id.flowlayout;
      // The child with id `flowlayout` must be a `MyTagAdapterFlowLayout` for this assignment to
      // succeed.
      MyTagAdapterFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to `CardView`, so binding a view with any other root type throws
      // `ClassCastException`.
      return new OperationLayoutItemDiagnosisSelfQuestionBinding((CardView) rootView, flowlayout,
          tvQuestion);
    }
    // Only a break reaches this point. The numeric id in `id` is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
