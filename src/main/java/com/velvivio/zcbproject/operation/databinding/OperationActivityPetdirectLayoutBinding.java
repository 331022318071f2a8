/*
 * Wraps the pet-direct layout, exposing its title bar and a single text view beside the root
 * LinearLayout. inflate creates the view tree and hands it to bind. bind resolves both IDs and
 * fails with the missing view's resource name when one is absent.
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

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

public final class OperationActivityPetdirectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView tvDirect;

  private OperationActivityPetdirectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull TextView tvDirect) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.tvDirect = tvDirect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityPetdirectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's XML layout params are not
    // resolved against any container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityPetdirectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation and only on request; passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.operation_activity_petdirect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityPetdirectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There are two checks in order, customTitleBar first and then tvDirect. If both views are
    // absent, the exception names only customTitleBar.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      return new OperationActivityPetdirectLayoutBinding((LinearLayout) rootView, customTitleBar,
          tvDirect);
    }
    // This is reached only when a lookup above returned null. getResourceName turns the numeric ID
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
