/*
 * Holds typed references into the base_empty layout: an action row, a hint text, and the root
 * RelativeLayout, which is exposed twice, by getRoot and as rlEmptyContainer. inflate builds the
 * layout and delegates to bind, which resolves the two child ids and throws if either is absent.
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

public final class BaseEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Same object as the root view, so changes made through it also show through getRoot().
   */
  @NonNull
  public final RelativeLayout rlEmptyContainer;

  @NonNull
  public final TextView tvHint;

  private BaseEmptyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction,
      @NonNull RelativeLayout rlEmptyContainer, @NonNull TextView tvHint) {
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
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below rather than the inflater; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so this step cannot fail and
      // leaves id unchanged for the error message.
      RelativeLayout rlEmptyContainer = (RelativeLayout) rootView;

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new BaseEmptyBinding((RelativeLayout) rootView, llAction, rlEmptyContainer, tvHint);
    }
    // Names the first absent id in order: llAction is checked before tvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
