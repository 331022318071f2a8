/*
 * Binds the edit_street_pop_layout tree: two TextViews, an inner LinearLayout and three WheelView
 * children under a LinearLayout root. inflate produces the tree and defers to bind, which checks
 * the ids in a fixed order and stops at the first one not found. lyMyinfoChangeaddress is not
 * searched for: bind assigns the root itself, so it and getRoot() are the same object.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

public final class EditStreetPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout lyMyinfoChangeaddress;

  @NonNull
  public final LinearLayout lyMyinfoChangeaddressChild;

  @NonNull
  public final WheelView wvAddressArea;

  @NonNull
  public final WheelView wvAddressCommunity;

  @NonNull
  public final WheelView wvAddressStreet;

  private EditStreetPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout lyMyinfoChangeaddress,
      @NonNull LinearLayout lyMyinfoChangeaddressChild, @NonNull WheelView wvAddressArea,
      @NonNull WheelView wvAddressCommunity, @NonNull WheelView wvAddressStreet) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.lyMyinfoChangeaddress = lyMyinfoChangeaddress;
    this.lyMyinfoChangeaddressChild = lyMyinfoChangeaddressChild;
    this.wvAddressArea = wvAddressArea;
    this.wvAddressCommunity = wvAddressCommunity;
    this.wvAddressStreet = wvAddressStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent makes the inflater drop the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here. When attachToParent is true the view is added below instead, and that
    // fails with NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.edit_street_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStreetPopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.btn_myinfo_cancel;
      TextView btnMyinfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoCancel == null) {
        break missingId;
      }

      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so this step can never break out. It throws
      // ClassCastException here if the root is not a LinearLayout.
      LinearLayout lyMyinfoChangeaddress = (LinearLayout) rootView;

      id = R.id.ly_myinfo_changeaddress_child;
      LinearLayout lyMyinfoChangeaddressChild = ViewBindings.findChildViewById(rootView, id);
      if (lyMyinfoChangeaddressChild == null) {
        break missingId;
      }

      id = R.id.wv_address_area;
      WheelView wvAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressArea == null) {
        break missingId;
      }

      id = R.id.wv_address_community;
      WheelView wvAddressCommunity = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressCommunity == null) {
        break missingId;
      }

      id = R.id.wv_address_street;
      WheelView wvAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressStreet == null) {
        break missingId;
      }

      // Three arguments share the type WheelView and the constructor is positional, so swapping
      // any two would compile but bind the wrong wheels.
      return new EditStreetPopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel, btnMyinfoSure,
          lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressArea, wvAddressCommunity,
          wvAddressStreet);
    }
    // Example: if wv_address_community is absent, the four lookups before it pass, id stays
    // R.id.wv_address_community, and the exception text ends in package:id/wv_address_community.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
