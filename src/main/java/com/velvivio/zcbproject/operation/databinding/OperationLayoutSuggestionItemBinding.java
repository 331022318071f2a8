/*
 * Holds typed references to a list-item layout made of a LinearLayout root, one ImageView and one
 * TextView. Callers either inflate the layout, which ends in bind, or call bind on a tree that is
 * already inflated. bind looks up both children, fails on the first absent one, and only then
 * builds the instance, so a returned instance never has a null field.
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

public final class OperationLayoutSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDrugName;

  private OperationLayoutSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull TextView tvDrugName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDrugName = tvDrugName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below when
    // requested. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.operation_layout_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutSuggestionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being checked, so after a break it names the view that is absent.
    // ivPhoto is checked first, so if both children are missing, ivPhoto is the one reported.
    missingId: {
      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrugName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new OperationLayoutSuggestionItemBinding((LinearLayout) rootView, ivPhoto, tvDrugName);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
