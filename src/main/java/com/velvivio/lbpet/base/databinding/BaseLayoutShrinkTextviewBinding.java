/*
 * Binds the base_layout_shrink_textview layout, a RelativeLayout root holding tvShrinkContent and
 * tvShrinkHint. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * the two TextViews by ID and returns the binding only when both are present; otherwise it throws.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseLayoutShrinkTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShrinkContent;

  @NonNull
  public final TextView tvShrinkHint;

  private BaseLayoutShrinkTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShrinkContent, @NonNull TextView tvShrinkHint) {
    this.rootView = rootView;
    this.tvShrinkContent = tvShrinkContent;
    this.tvShrinkHint = tvShrinkHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutShrinkTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutShrinkTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached for the caller to place. With it
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_layout_shrink_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutShrinkTextviewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tvShrinkContent;
      TextView tvShrinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShrinkContent == null) {
        break missingId;
      }

      // Reached only when tvShrinkContent was found. If it was not, the message names
      // tvShrinkContent whatever the state of tvShrinkHint.
      id = R.id.tvShrinkHint;
      TextView tvShrinkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShrinkHint == null) {
        break missingId;
      }

      return new BaseLayoutShrinkTextviewBinding((RelativeLayout) rootView, tvShrinkContent,
          tvShrinkHint);
    }
    // The NullPointerException message ends with the resource name of the ID held in id when the
    // block exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
