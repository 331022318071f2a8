/*
 * Binds the operation_base_empty layout, a RelativeLayout root with an action LinearLayout and a
 * hint TextView. inflate builds the layout unattached, adds it to parent if asked, and passes it
 * to bind. bind can also be used alone on a view already inflated from this layout. It looks up
 * each child by id, and the first missing one stops the binding with a NullPointerException.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvHint;

  private OperationBaseEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, a null parent would throw
    // at addView.
    View root = inflater.inflate(R.layout.operation_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationBaseEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // This is reached only when llAction was found, so a message naming tvHint means llAction is
      // present.
      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast happens only after both children are found. A root that is not a
      // RelativeLayout throws a ClassCastException rather than the missing-view exception.
      return new OperationBaseEmptyBinding((RelativeLayout) rootView, llAction, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
