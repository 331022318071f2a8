/*
 * Holds typed references to the image view and three text views of the
 * layout_nb_gps_address_list_item_info layout, whose root is a LinearLayout. Callers either
 * inflate the layout through one of the inflate methods or pass an already inflated view to bind,
 * and both paths end in bind. bind looks up each child by ID and builds the holder only when all
 * four are found; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class LayoutNbGpsAddressListItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvLocalAddress;

  @NonNull
  public final TextView tvLocalTime;

  private LayoutNbGpsAddressListItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvIndex, @NonNull TextView tvLocalAddress,
      @NonNull TextView tvLocalTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvIndex = tvIndex;
    this.tvLocalAddress = tvLocalAddress;
    this.tvLocalTime = tvLocalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbGpsAddressListItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbGpsAddressListItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root from it.
    // Attaching stays false here and is done by addView below, so with attachToParent false a null
    // parent just yields a detached view.
    View root = inflater.inflate(R.layout.layout_nb_gps_address_list_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbGpsAddressListItemInfoBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup returns null the break
    // leaves the labeled block with that ID still set and skips the return. For example, if
    // ivRight is found but tvIndex is absent, id is R.id.tvIndex at the break, and the message
    // names tvIndex while tvLocalAddress and tvLocalTime are never checked.
    int id;
    missingId: {
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvLocalAddress;
      TextView tvLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAddress == null) {
        break missingId;
      }

      id = R.id.tvLocalTime;
      TextView tvLocalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTime == null) {
        break missingId;
      }

      return new LayoutNbGpsAddressListItemInfoBinding((LinearLayout) rootView, ivRight, tvIndex,
          tvLocalAddress, tvLocalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
