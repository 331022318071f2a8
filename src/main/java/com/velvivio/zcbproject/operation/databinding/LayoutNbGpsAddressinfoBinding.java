/*
 * Binds the layout_nb_gps_addressinfo layout, a LinearLayout root holding two image views, an
 * inner LinearLayout and two text views, to final fields that callers read directly. inflate
 * creates the view tree and hands it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind checks the five children in a fixed order and either returns a complete holder
 * or throws before any holder exists, so callers never see a partly filled instance.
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

public final class LayoutNbGpsAddressinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTime;

  private LayoutNbGpsAddressinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout linearContent,
      @NonNull TextView tvAddress, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linearContent = linearContent;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNbGpsAddressinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNbGpsAddressinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves the caller to add the root later, for example when a list
    // adapter attaches it. With true, the root is added to parent right away, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_nb_gps_addressinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNbGpsAddressinfoBinding bind(@NonNull View rootView) {
    // The lookups run in the order ivLeft, ivRight, linearContent, tvAddress, tvTime. Only the
    // first absent one is reported, because the break skips every later lookup.
    int id;
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // another type. linearContent is a separate child found by ID, not the root.
      return new LayoutNbGpsAddressinfoBinding((LinearLayout) rootView, ivLeft, ivRight,
          linearContent, tvAddress, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
