/*
 * Binds the pet-love home tab header to typed fields: a LinearLayout whose only required child is
 * a TopFilterBar. inflate creates the view and passes it to bind. bind looks up the filter bar
 * under the root and either returns the binding or throws, naming the id.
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
import com.velvivio.zcbproject.operation.widget.TopFilterBar;

public final class OperationLayoutHomeTabPetloveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopFilterBar topFilterBar;

  private OperationLayoutHomeTabPetloveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TopFilterBar topFilterBar) {
    this.rootView = rootView;
    this.topFilterBar = topFilterBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutHomeTabPetloveHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutHomeTabPetloveHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this root, not parent, while parent still supplies layout params.
    // addView attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.operation_layout_home_tab_petlove_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutHomeTabPetloveHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.topFilterBar;
      TopFilterBar topFilterBar = ViewBindings.findChildViewById(rootView, id);
      if (topFilterBar == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even though the filter bar
      // was found.
      return new OperationLayoutHomeTabPetloveHeaderBinding((LinearLayout) rootView, topFilterBar);
    }
    // Reached only when the filter bar lookup returned null, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
