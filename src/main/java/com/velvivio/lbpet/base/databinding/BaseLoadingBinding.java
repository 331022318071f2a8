/*
 * Wraps the base_loading layout, whose root is a RelativeLayout, and exposes its single
 * LinearLayout child llAction as a typed field. Both inflate overloads end in bind, and a caller
 * holding an already inflated view can call bind directly. bind resolves the child once, and the
 * binding object then only keeps the references.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private BaseLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. The add happens below only when requested, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new BaseLoadingBinding((RelativeLayout) rootView, llAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
