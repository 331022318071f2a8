/*
 * Wraps the empty-state layout, whose RelativeLayout root holds an action LinearLayout and a hint
 * TextView. inflate builds the tree and bind collects both children by id, throwing
 * NullPointerException that names the first one missing.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class EmptyNoInsureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * This is the same object as the root, taken by casting rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvHint;

  private EmptyNoInsureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction, @NonNull RelativeLayout rlEmptyContainer,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.rlEmptyContainer = rlEmptyContainer;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoInsureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoInsureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_insure_layout, parent, false);
    // attachToParent true requires a non-null parent; the view is added only after inflation, then
    // bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoInsureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor, leaving id at llAction's or tvHint's id,
    // whichever was checked last.
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new EmptyNoInsureLayoutBinding((RelativeLayout) rootView, llAction,
          rlEmptyContainer, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
