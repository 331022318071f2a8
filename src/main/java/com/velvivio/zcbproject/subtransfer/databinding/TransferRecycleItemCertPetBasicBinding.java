/*
 * Binds a list item layout for a pet entry. Inflate builds it from
 * R.layout.transfer_recycle_item_cert_pet_basic, and bind finds a nested RecyclerView, a
 * LinearLayout and four TextViews under the root FrameLayout. The returned object holds those six
 * views as final fields, so callers can fill them without further lookups. The nested itemRV is
 * only located here; no adapter or layout manager is set on it.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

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

import com.velvivio.zcbproject.subtransfer.R;

public final class TransferRecycleItemCertPetBasicBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Bind casts the given view to FrameLayout, so another root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private so the only way in is bind, which has checked each argument for null first.
   */
  private TransferRecycleItemCertPetBasicBinding(@NonNull FrameLayout rootView,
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
  public static TransferRecycleItemCertPetBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferRecycleItemCertPetBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. The parent
    // adds it below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_recycle_item_cert_pet_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferRecycleItemCertPetBasicBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Ids are checked in the order itemRV, ll0, tvDesc, tvPetName, tvPetStatus, tvSharePetCert.
    // For example, if only tvPetStatus and tvSharePetCert are absent, id holds R.id.tvPetStatus at
    // the break, and that is the name reported.
    missingId: {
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

      return new TransferRecycleItemCertPetBasicBinding((FrameLayout) rootView, itemRV, ll0, tvDesc,
          tvPetName, tvPetStatus, tvSharePetCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
