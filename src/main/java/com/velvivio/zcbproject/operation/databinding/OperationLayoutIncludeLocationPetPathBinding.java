/*
 * Binds the location pet path layout to typed fields: a LinearLayout root holding one
 * MapAddressInfoListLayout. The root is also exposed as constraintRegistration. bind checks only
 * the list layout before building the binding.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.widget.gps.MapAddressInfoListLayout;

public final class OperationLayoutIncludeLocationPetPathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout constraintRegistration;

  @NonNull
  public final MapAddressInfoListLayout llData;

  private OperationLayoutIncludeLocationPetPathBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintRegistration, @NonNull MapAddressInfoListLayout llData) {
    this.rootView = rootView;
    this.constraintRegistration = constraintRegistration;
    this.llData = llData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetPathBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetPathBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this root with parent's layout params. addView attaches it only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.operation_layout_include_location_pet_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutIncludeLocationPetPathBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before the
      // llData lookup runs.
      LinearLayout constraintRegistration = (LinearLayout) rootView;

      id = R.id.llData;
      MapAddressInfoListLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      return new OperationLayoutIncludeLocationPetPathBinding((LinearLayout) rootView,
          constraintRegistration, llData);
    }
    // Reached only when llData is absent, so the message always names llData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
