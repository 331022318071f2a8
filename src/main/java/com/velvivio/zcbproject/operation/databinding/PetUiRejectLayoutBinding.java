/*
 * Binds the pet_ui_reject_layout resource to typed final fields: a LinearLayout root with a
 * button, an LRecyclerView list and two TextViews. Both inflate overloads end in bind. bind looks
 * up the children by id in a fixed order, reuses the root as llRejectContainer, and throws a
 * NullPointerException naming the first id that is missing.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvivio.zcbproject.operation.R;

public final class PetUiRejectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOperationRadar;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llRejectContainer;

  @NonNull
  public final LRecyclerView rlRejectList;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectTime;

  private PetUiRejectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOperationRadar, @NonNull LinearLayout llRejectContainer,
      @NonNull LRecyclerView rlRejectList, @NonNull TextView tvRejectReason,
      @NonNull TextView tvRejectTime) {
    this.rootView = rootView;
    this.btnOperationRadar = btnOperationRadar;
    this.llRejectContainer = llRejectContainer;
    this.rlRejectList = rlRejectList;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectTime = tvRejectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetUiRejectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetUiRejectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs for
    // its cast. The parent supplies only LayoutParams and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pet_ui_reject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetUiRejectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_operation_radar;
      Button btnOperationRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnOperationRadar == null) {
        break missingId;
      }

      // Assigned between lookups, so a missing btn_operation_radar is reported before the root's
      // type is checked. Any other missing child is reported only after this cast has passed, and
      // a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRejectContainer = (LinearLayout) rootView;

      id = R.id.rl_reject_list;
      LRecyclerView rlRejectList = ViewBindings.findChildViewById(rootView, id);
      if (rlRejectList == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_time;
      TextView tvRejectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectTime == null) {
        break missingId;
      }

      // The root reference fills both rootView and llRejectContainer.
      return new PetUiRejectLayoutBinding((LinearLayout) rootView, btnOperationRadar,
          llRejectContainer, rlRejectList, tvRejectReason, tvRejectTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
