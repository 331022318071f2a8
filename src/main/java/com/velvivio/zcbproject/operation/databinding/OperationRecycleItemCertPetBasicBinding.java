/*
 * Binds the pet certificate basic item layout: inflate loads it, and bind checks six children in a
 * fixed order (a RecyclerView, a LinearLayout, then four TextViews) and wraps them with the
 * FrameLayout root. The first child that is not found stops the search and becomes the reported
 * id, so later children are never looked up in that case.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemCertPetBasicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This binding only holds the RecyclerView, so any adapter or layout manager has to be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView itemRV;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetStatus;

  @NonNull
  public final TextView tvSharePetCert;

  private OperationRecycleItemCertPetBasicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemRV, @NonNull LinearLayout ll0, @NonNull TextView tvDesc,
      @NonNull TextView tvPetName, @NonNull TextView tvPetStatus,
      @NonNull TextView tvSharePetCert) {
    this.rootView = rootView;
    this.itemRV = itemRV;
    this.ll0 = ll0;
    this.tvDesc = tvDesc;
    this.tvPetName = tvPetName;
    this.tvPetStatus = tvPetStatus;
    this.tvSharePetCert = tvSharePetCert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemCertPetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemCertPetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_recycle_item_cert_pet_basic, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the item view instead
    // of at parent; parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemCertPetBasicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: if itemRV and ll0 exist but tvDesc does not, id is left as R.id.tvDesc when
      // the break runs, and the exception names tvDesc even if tvPetName is also absent.
      id = R.id.itemRV;
      RecyclerView itemRV = ViewBindings.findChildViewById(rootView, id);
      if (itemRV == null) {
        break missingId;
      }

      id = R.id.ll0;
      LinearLayout ll0 = ViewBindings.findChildViewById(rootView, id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetStatus;
      TextView tvPetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatus == null) {
        break missingId;
      }

      id = R.id.tvSharePetCert;
      TextView tvSharePetCert = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePetCert == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a FrameLayout.
      return new OperationRecycleItemCertPetBasicBinding((FrameLayout) rootView, itemRV, ll0, tvDesc,
          tvPetName, tvPetStatus, tvSharePetCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
