/*
 * Wraps the operation_recycle_item_sport_pet_more_card layout, whose root is itself a
 * RecyclerView, so bind needs no child lookups. inflate delegates to bind, which only casts the
 * root; rootView and recyclerView then refer to the same instance.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetMoreCardBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private OperationRecycleItemSportPetMoreCardBinding(
      @NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is left to the flag, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_more_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetMoreCardBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups other bindings do, since there is no
    // child to search for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView, as when bind receives the
    // root of another layout.
    androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) rootView;

    // Both arguments are the same object, so getRoot() and the recyclerView field can be used
    // interchangeably.
    return new OperationRecycleItemSportPetMoreCardBinding((androidx.recyclerview.widget.RecyclerView) rootView,
        recyclerView);
  }
}
