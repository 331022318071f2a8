/*
 * Binds the operation_fragment_goodlist layout by inflating it, finding a LinearLayout and a
 * RecyclerView beneath its LinearLayout root, and storing them in final fields. The inflate
 * overloads funnel into bind, which checks the two ids in order and throws for the first one it
 * cannot find.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationFragmentGoodlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearData;

  @NonNull
  public final RecyclerView goodRecycleview;

  private OperationFragmentGoodlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearData, @NonNull RecyclerView goodRecycleview) {
    this.rootView = rootView;
    this.LinearData = LinearData;
    this.goodRecycleview = goodRecycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationFragmentGoodlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationFragmentGoodlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent shape the root's layout params, while
    // this method alone decides from attachToParent whether to add it.
    View root = inflater.inflate(R.layout.operation_fragment_goodlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationFragmentGoodlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.LinearData;
      LinearLayout LinearData = ViewBindings.findChildViewById(rootView, id);
      if (LinearData == null) {
        break missingId;
      }

      // Reached only when LinearData was found; a missing goodRecycleview leaves id set to
      // R.id.goodRecycleview for the error.
      id = R.id.goodRecycleview;
      RecyclerView goodRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (goodRecycleview == null) {
        break missingId;
      }

      return new OperationFragmentGoodlistBinding((LinearLayout) rootView, LinearData,
          goodRecycleview);
    }
    // Reached only through a break, so the NullPointerException names one of the two ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
