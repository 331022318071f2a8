/*
 * Binds an address info block: a LinearLayout root with a content LinearLayout and TextViews for
 * address, time and type. bind looks up linearContent, tvAddress, tvTime and tvType in that order.
 * When all four resolve it returns the holder; otherwise it throws with the first missing id. Both
 * inflate overloads end in bind, and bind may also wrap an already inflated view.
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

public final class LayoutNbGpsAddressExtInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id beneath the root, so it is never the root view itself.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private LayoutNbGpsAddressExtInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView tvAddress, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbGpsAddressExtInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbGpsAddressExtInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params. The manual addView
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nb_gps_address_ext_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbGpsAddressExtInfoBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Example: if tvTime is absent, the break leaves id as R.id.tvTime and tvType is not searched.
    missingId: {
      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of a different type throws ClassCastException
      // here.
      return new LayoutNbGpsAddressExtInfoBinding((LinearLayout) rootView, linearContent, tvAddress,
          tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
