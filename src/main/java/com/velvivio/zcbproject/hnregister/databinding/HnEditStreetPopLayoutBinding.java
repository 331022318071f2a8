/*
 * Binds the views of hn_edit_street_pop_layout to typed fields: a LinearLayout root holding cancel
 * and confirm TextViews and three WheelView widgets. inflate produces the root and passes it to
 * bind, which checks each child ID in turn and throws, naming the first one that is absent. The
 * root itself also fills the lyMyinfoChangeaddress field, so that field and getRoot return the
 * same object.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

public final class HnEditStreetPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * Refers to the root view rather than a child; bind assigns it from rootView directly.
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

  private HnEditStreetPopLayoutBinding(@NonNull LinearLayout rootView,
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
  public static HnEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment, so the layout root and not parent is returned; when
    // attachToParent is true, the root is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.hn_edit_street_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnEditStreetPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The same break-to-throw pattern as the other bindings: any null lookup skips the return and
    // carries its ID down to the exception.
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

      // rootView is taken directly as this field by cast instead of being searched for, so no null
      // check applies. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups run.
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

      // Reached only when all five child lookups succeeded; the root is passed twice, once as the
      // root and once as lyMyinfoChangeaddress.
      return new HnEditStreetPopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressArea,
          wvAddressCommunity, wvAddressStreet);
    }
    // The cast step above never assigns id, so the root's own ID is never the one reported; only
    // the five searched IDs can appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
