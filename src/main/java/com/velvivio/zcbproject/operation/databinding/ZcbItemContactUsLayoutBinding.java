/*
 * Binds the zcb_item_contact_us_layout tree: a LinearLayout root with a call-phone LinearLayout
 * and phone and server TextViews. Every instance passes through bind, which resolves the three
 * children in order and throws on the first missing one. This means the public fields are never
 * null after construction. inflate either leaves the root detached or adds it to the given parent.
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

public final class ZcbItemContactUsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServer;

  private ZcbItemContactUsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCallPhone, @NonNull TextView tvPhone, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.llCallPhone = llCallPhone;
    this.tvPhone = tvPhone;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcbItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcbItemContactUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params while false keeps it detached; the add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zcb_item_contact_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcbItemContactUsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      // llCallPhone is looked up first, so it is the one reported when several IDs are missing.
      id = R.id.llCallPhone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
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

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ZcbItemContactUsLayoutBinding((LinearLayout) rootView, llCallPhone, tvPhone,
          tvServer);
    }
    // For example, if tvPhone is absent, llCallPhone resolves, id holds R.id.tvPhone at the break,
    // the message names it, and tvServer is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
