/*
 * Binds the train-list layout, whose root is itself a RecyclerView: bind performs no id lookups
 * and exposes that root both through getRoot and through rvItems.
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

public final class OperationFragmentTrainListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItems;

  private OperationFragmentTrainListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentTrainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentTrainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RecyclerView root instead of the parent; a true
    // attachToParent adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_fragment_train_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentTrainListBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only checks are this null test and the cast below,
    // which throws ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvItems is the root itself, so it and rootView are one object.
    RecyclerView rvItems = (RecyclerView) rootView;

    return new OperationFragmentTrainListBinding((RecyclerView) rootView, rvItems);
  }
}
