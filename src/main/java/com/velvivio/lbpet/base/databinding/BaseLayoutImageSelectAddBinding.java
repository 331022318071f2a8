/*
 * Holds the views of one inflated base_layout_image_select_add layout: a FrameLayout root, a
 * LinearLayout llAdd, and a TextView tvAddHint. inflate creates the tree and passes it to bind.
 * bind finds the two children by ID in order and throws a NullPointerException with the first
 * missing ID's resource name, so a returned binding always has both.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutImageSelectAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvAddHint;

  private BaseLayoutImageSelectAddBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull TextView tvAddHint) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvAddHint = tvAddHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutImageSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutImageSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without attaching.
    // Attaching happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.base_layout_image_select_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutImageSelectAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search keeps the failing ID available after a break; a missing
      // llAdd ends the block before tvAddHint is tried.
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tvAddHint;
      TextView tvAddHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHint == null) {
        break missingId;
      }

      // Cast to FrameLayout after both lookups succeed; a root of another class throws
      // ClassCastException here.
      return new BaseLayoutImageSelectAddBinding((FrameLayout) rootView, llAdd, tvAddHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
