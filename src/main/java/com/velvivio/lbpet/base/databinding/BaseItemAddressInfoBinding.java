/*
 * Binds the base_item_address_info layout to typed fields: a check-mark image, title, message and
 * distance texts, a plain view, and the RelativeLayout root, which is exposed both by getRoot and
 * as linearLayout2. bind resolves the five child ids in order and throws naming the first one it
 * cannot find.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class BaseItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so code using it cannot call checked-state methods such as setChecked.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Declared as a RelativeLayout and assigned the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout2;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private BaseItemAddressInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull RelativeLayout linearLayout2, @NonNull TextView tvDistance,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linearLayout2 = linearLayout2;
    this.tvDistance = tvDistance;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemAddressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is reused, not searched for, so this step cannot fail and id keeps R.id.checkBox
      // until the next lookup.
      RelativeLayout linearLayout2 = (RelativeLayout) rootView;

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Plain View under the generic id view; only its presence is checked, not its class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BaseItemAddressInfoBinding((RelativeLayout) rootView, checkBox, linearLayout2,
          tvDistance, tvMessage, tvTitle, view);
    }
    // With checkBox and tvDistance present but tv_message missing, id holds R.id.tv_message and
    // its full name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
