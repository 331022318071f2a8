/*
 * Wraps the zcb_item_contact_us_wxdesc_layout tree and keeps only its LinearLayout root. With no
 * child fields, bind does no ID lookups and cannot fail on a missing view. Both inflate overloads
 * end in bind.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.operation.R;

public final class ZcbItemContactUsWxdescLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZcbItemContactUsWxdescLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZcbItemContactUsWxdescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZcbItemContactUsWxdescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the root is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zcb_item_contact_us_wxdesc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZcbItemContactUsWxdescLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a message that is just the parameter name, instead of failing at
    // a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new ZcbItemContactUsWxdescLayoutBinding((LinearLayout) rootView);
  }
}
