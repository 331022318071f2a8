/*
 * Wraps the layout_search_noresult_layout layout, a LinearLayout root with three text views, in a
 * holder of typed fields. The inflate methods produce the view tree and pass it to bind, which is
 * also the entry point for a tree that already exists. In this layout, linearNoResult and getRoot
 * refer to the same LinearLayout object, and only the three text views are looked up by ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class LayoutSearchNoresultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNoResult;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAskInquery;

  @NonNull
  public final TextView tvNoResult;

  private LayoutSearchNoresultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNoResult, @NonNull TextView tvAdd,
      @NonNull TextView tvAskInquery, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.linearNoResult = linearNoResult;
    this.tvAdd = tvAdd;
    this.tvAskInquery = tvAskInquery;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchNoresultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchNoresultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_noresult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchNoresultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearNoResult is taken from rootView itself instead of being searched for, because
      // ViewBindings.findChildViewById looks only among the root's descendants and would not match
      // the root's own ID. The cast happens before any lookup, so a root of another type throws
      // ClassCastException first.
      LinearLayout linearNoResult = (LinearLayout) rootView;

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAskInquery;
      TextView tvAskInquery = ViewBindings.findChildViewById(rootView, id);
      if (tvAskInquery == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new LayoutSearchNoresultLayoutBinding((LinearLayout) rootView, linearNoResult, tvAdd,
          tvAskInquery, tvNoResult);
    }
    // This line is reached only after a break, with id holding the text view ID that was not
    // found: tvAdd, tvAskInquery or tvNoResult, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
