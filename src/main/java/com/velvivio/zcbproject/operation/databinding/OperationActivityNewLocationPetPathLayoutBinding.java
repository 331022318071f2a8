/*
 * Binds the operation_activity_new_location_pet_path_layout tree, a CoordinatorLayout root holding
 * an included sub-layout, a no-data container, a map frame, a horizontal date strip, a title bar
 * and two text views. bind resolves the included view first and immediately binds it through its
 * own binding class, then finds the remaining six children in order. Any absent view stops the
 * process with a NullPointerException, so an instance always has every field set.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityNewLocationPetPathLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included sub-layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final OperationLayoutIncludeLocationPetPathBinding includeLayout;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final FrameLayout mapFrame;

  @NonNull
  public final AutoLocateHorizontalView recycleDate;

  @NonNull
  public final CustomTitleBar titbar;

  @NonNull
  public final TextView toDay;

  @NonNull
  public final TextView tvSelectDate;

  private OperationActivityNewLocationPetPathLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OperationLayoutIncludeLocationPetPathBinding includeLayout,
      @NonNull LinearLayout linearNoData, @NonNull FrameLayout mapFrame,
      @NonNull AutoLocateHorizontalView recycleDate, @NonNull CustomTitleBar titbar,
      @NonNull TextView toDay, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.linearNoData = linearNoData;
    this.mapFrame = mapFrame;
    this.recycleDate = recycleDate;
    this.titbar = titbar;
    this.toDay = toDay;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityNewLocationPetPathLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityNewLocationPetPathLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams; the actual add happens below, and only
    // on request.
    View root = inflater.inflate(R.layout.operation_activity_new_location_pet_path_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityNewLocationPetPathLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break leaves id equal to the view just found
    // absent.
    missingId: {
      id = R.id.includeLayout;
      View includeLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeLayout == null) {
        break missingId;
      }
      // The included sub-layout is bound right after its container is found, so a view missing
      // inside it throws from that nested bind before linearNoData or the later views are
      // searched.
      OperationLayoutIncludeLocationPetPathBinding binding_includeLayout = OperationLayoutIncludeLocationPetPathBinding.bind(includeLayout);

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.mapFrame;
      FrameLayout mapFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapFrame == null) {
        break missingId;
      }

      id = R.id.recycleDate;
      // Found by id like the others, but must actually be an AutoLocateHorizontalView in the
      // layout, or the assignment throws ClassCastException.
      AutoLocateHorizontalView recycleDate = ViewBindings.findChildViewById(rootView, id);
      if (recycleDate == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      id = R.id.toDay;
      TextView toDay = ViewBindings.findChildViewById(rootView, id);
      if (toDay == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The root is cast here rather than first, so a non-CoordinatorLayout root fails only after
      // all children were found.
      return new OperationActivityNewLocationPetPathLayoutBinding((CoordinatorLayout) rootView,
          binding_includeLayout, linearNoData, mapFrame, recycleDate, titbar, toDay, tvSelectDate);
    }
    // Converts the failing id into its resource name for the message; failures inside the nested
    // bind carry their own message and never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
