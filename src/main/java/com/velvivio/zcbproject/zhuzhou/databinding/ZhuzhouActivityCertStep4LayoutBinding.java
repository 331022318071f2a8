/*
 * Binds the step-4 certificate layout's LinearLayout root to its two RecyclerView children,
 * recyGood and recyOrder, so callers reach them as fields instead of looking them up by id. Either
 * inflate overload inflates the layout and hands the root to bind, which resolves both children
 * and builds the immutable holder. bind can also be called directly on a view that is already
 * inflated.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouActivityCertStep4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyGood;

  @NonNull
  public final RecyclerView recyOrder;


  private ZhuzhouActivityCertStep4LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyGood, @NonNull RecyclerView recyOrder) {
    this.rootView = rootView;
    this.recyGood = recyGood;
    this.recyOrder = recyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.zhuzhou_activity_cert_step4_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouActivityCertStep4LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.recyGood;
      RecyclerView recyGood = ViewBindings.findChildViewById(rootView, id);
      if (recyGood == null) {
        break missingId;
      }

      id = R.id.recyOrder;
      RecyclerView recyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyOrder == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ZhuzhouActivityCertStep4LayoutBinding((LinearLayout) rootView, recyGood, recyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
