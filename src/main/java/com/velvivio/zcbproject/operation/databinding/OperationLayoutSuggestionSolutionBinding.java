/*
 * Binds the RecyclerView of a layout that is always inflated into a caller's container. The
 * container then serves as the binding's root. The layout cannot be inflated detached, since the
 * only inflate overload requires a parent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutSuggestionSolutionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvSolutionItems;

  private OperationLayoutSuggestionSolutionBinding(@NonNull View rootView,
      @NonNull RecyclerView rvSolutionItems) {
    this.rootView = rootView;
    this.rvSolutionItems = rvSolutionItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSuggestionSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime; this check fails early with the argument's
    // name instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the content to parent. bind then
    // searches parent, so getRoot returns the caller's own container rather than a new view.
    inflater.inflate(R.layout.operation_layout_suggestion_solution, parent);
    return bind(parent);
  }

  @NonNull
  public static OperationLayoutSuggestionSolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvSolutionItems;
      // The assignment casts the found view to RecyclerView; a different view class under this ID
      // would throw ClassCastException.
      RecyclerView rvSolutionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSolutionItems == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View subtype may be the container.
      return new OperationLayoutSuggestionSolutionBinding(rootView, rvSolutionItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
