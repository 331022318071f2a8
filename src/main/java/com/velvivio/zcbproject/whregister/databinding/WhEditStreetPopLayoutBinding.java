/*
 * Binds the wh_edit_street_pop_layout layout. inflate builds the tree and passes its root to bind,
 * which looks up two TextViews, an inner LinearLayout and three WheelViews by id, then calls the
 * private constructor. The root itself fills two fields, rootView and lyMyinfoChangeaddress, with
 * the same LinearLayout object. Lookups stop at the first missing id and throw, so an instance
 * exists only when all six children were found.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

public final class WhEditStreetPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * Same object as rootView, so changes to its children or visibility affect the view that getRoot
   * returns.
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

  private WhEditStreetPopLayoutBinding(@NonNull LinearLayout rootView,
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
  public static WhEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params, and attaching happens through addView. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static WhEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's own root. LayoutInflater would return the
    // parent if it attached the view itself.
    View root = inflater.inflate(R.layout.wh_edit_street_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhEditStreetPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // No lookup here: the root serves as this field, so it cannot be missing and id is left
      // unchanged. If the root is not a LinearLayout, this cast throws ClassCastException instead
      // of the missing-view exception.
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

      // The same root is cast again, so rootView and lyMyinfoChangeaddress refer to one object.
      return new WhEditStreetPopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressArea,
          wvAddressCommunity, wvAddressStreet);
    }
    // id is the one set before the failed lookup. It is never the id of ly_myinfo_changeaddress,
    // because that step sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
