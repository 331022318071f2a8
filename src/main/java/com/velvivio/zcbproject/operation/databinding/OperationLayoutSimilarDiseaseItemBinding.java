/*
 * Holds typed references to a list-item layout whose root is a LinearLayout, with two
 * ShapeTagLayout children, an ImageView and three TextViews. An instance comes either from an
 * inflate overload, which inflates and then calls bind, or from calling bind directly on an
 * existing tree, for example a recycled item view. bind resolves all six children in a fixed
 * order. If any child is absent, bind reports the first one and throws, so a returned instance
 * never carries a null field.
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

import com.velvivio.lbpet.base.widgets.ShapeTagLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutSimilarDiseaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTagLayout diseaseTagLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ShapeTagLayout tagLayoutTypeAndAge;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvReadCount;

  private OperationLayoutSimilarDiseaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTagLayout diseaseTagLayout, @NonNull ImageView ivHeader,
      @NonNull ShapeTagLayout tagLayoutTypeAndAge, @NonNull TextView tvDoctorName,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvReadCount) {
    this.rootView = rootView;
    this.diseaseTagLayout = diseaseTagLayout;
    this.ivHeader = ivHeader;
    this.tagLayoutTypeAndAge = tagLayoutTypeAndAge;
    this.tvDoctorName = tvDoctorName;
    this.tvQuestionContent = tvQuestionContent;
    this.tvReadCount = tvReadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSimilarDiseaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutSimilarDiseaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachment is decided below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.operation_layout_similar_disease_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutSimilarDiseaseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup so that the break leaves it naming the child that failed.
    // The order of checks decides which ID is reported when several are absent: with both ivHeader
    // and tvReadCount gone, ivHeader is named.
    missingId: {
      id = R.id.diseaseTagLayout;
      // findChildViewById returns whatever type the assignment asks for. If a view of another
      // class carried this ID, the implicit cast would throw ClassCastException rather than fall
      // into the missing-view branch.
      ShapeTagLayout diseaseTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (diseaseTagLayout == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tagLayoutTypeAndAge;
      ShapeTagLayout tagLayoutTypeAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tagLayoutTypeAndAge == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvQuestionContent;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tvReadCount;
      TextView tvReadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReadCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new OperationLayoutSimilarDiseaseItemBinding((LinearLayout) rootView, diseaseTagLayout,
          ivHeader, tagLayoutTypeAndAge, tvDoctorName, tvQuestionContent, tvReadCount);
    }
    // Looks up the readable resource name of the failing ID, so the error names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
