/*
 * Wraps sta_activity_cert_step4_layout, a LinearLayout root with two RecyclerView descendants, in
 * an object holding typed references to all three. inflate leads to bind, which either finds both
 * descendants or throws.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;

/**
 * Binding for sta_activity_cert_step4_layout.
 */
public final class StaActivityCertStep4LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyGood;

  @NonNull
  public final RecyclerView recyOrder;

  /**
   * Only bind calls this, and only after both lookups returned non-null values.
   */
  private StaActivityCertStep4LayoutBinding(@NonNull LinearLayout rootView,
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
  public static StaActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaActivityCertStep4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root receives layout params from it. Attaching is done by
    // addView below, where a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.sta_activity_cert_step4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaActivityCertStep4LayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view, checked in
    // order recyGood, recyOrder.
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

      // The root is cast only after both descendants are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new StaActivityCertStep4LayoutBinding((LinearLayout) rootView, recyGood, recyOrder);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
