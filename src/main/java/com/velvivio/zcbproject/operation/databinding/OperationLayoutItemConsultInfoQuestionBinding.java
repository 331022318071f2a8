/*
 * Binds the consult-info question item: a `LinearLayout` root with a `RecyclerView` and a question
 * `TextView`. Each `inflate` overload inflates the layout without attaching it, optionally adds it
 * to `parent`, and then calls `bind`. `bind` resolves both children by id and throws
 * `NullPointerException` naming the first one it cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutItemConsultInfoQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecycleView;

  @NonNull
  public final TextView tvQuestion;

  private OperationLayoutItemConsultInfoQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecycleView, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.itemRecycleView = itemRecycleView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutItemConsultInfoQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutItemConsultInfoQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The `false` here keeps the inflater from attaching the view itself, and `parent` is only
    // used for layout params. A null `parent` together with `attachToParent` true fails at
    // `addView`.
    View root = inflater.inflate(R.layout.operation_layout_item_consult_info_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutItemConsultInfoQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // `itemRecycleView` is looked up before `tvQuestion`, and `id` is updated before each lookup.
    // The error names `itemRecycleView` whenever it is absent, even if `tvQuestion` is also
    // absent.
    missingId: {
      id = R.id.itemRecycleView;
      RecyclerView itemRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycleView == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This is reached only with both children found. The root must be a `LinearLayout`, or the
      // cast throws `ClassCastException`.
      return new OperationLayoutItemConsultInfoQuestionBinding((LinearLayout) rootView,
          itemRecycleView, tvQuestion);
    }
    // Only a break reaches this point. The failing numeric id is converted to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
