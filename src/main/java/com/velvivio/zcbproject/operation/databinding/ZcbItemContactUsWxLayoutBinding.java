/*
 * Binds the zcb_item_contact_us_wx_layout tree: a LinearLayout root holding the rlWx LinearLayout
 * and phone and server TextViews. Both inflate overloads and direct callers go through bind, which
 * resolves the three children in a fixed order and throws on the first missing one. A constructed
 * binding therefore holds no null fields.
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

public final class ZcbItemContactUsWxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlWx;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServer;

  private ZcbItemContactUsWxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlWx, @NonNull TextView tvPhone, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.rlWx = rlWx;
    this.tvPhone = tvPhone;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcbItemContactUsWxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcbItemContactUsWxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zcb_item_contact_us_wx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcbItemContactUsWxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // rlWx is declared as a LinearLayout, so the view carrying this ID must be one; otherwise
      // the generic lookup throws ClassCastException at this assignment.
      id = R.id.rlWx;
      LinearLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvServer;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // The root is cast only once all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ZcbItemContactUsWxLayoutBinding((LinearLayout) rootView, rlWx, tvPhone, tvServer);
    }
    // For example, if tvServer is missing, rlWx and tvPhone resolve and the message names
    // tvServer, the last ID set before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
