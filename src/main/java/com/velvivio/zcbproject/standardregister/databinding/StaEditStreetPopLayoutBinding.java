/*
 * Wraps an inflated address-picker layout whose root is a LinearLayout, holding direct references
 * to two text buttons, an inner LinearLayout and three WheelView instances so callers avoid
 * repeated view lookups. Both inflate overloads funnel into bind, which resolves every child by
 * resource id and builds the binding in one step. The root LinearLayout is exposed twice, through
 * getRoot and through lyMyinfoChangeaddress, so both refer to the same view.
 */
package com.velvivio.zcbproject.standardregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.standardregister.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

public final class StaEditStreetPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * This view is not found by id lookup: bind assigns the root view itself here, since the child
   * search does not match the root.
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

  private StaEditStreetPopLayoutBinding(@NonNull LinearLayout rootView,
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
  public static StaEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaEditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params while attaching
    // is done manually below. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.sta_edit_street_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaEditStreetPopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. When a view is missing, the break leaves
    // id holding that view's id for the error message.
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

      // The root is reused directly. The cast throws ClassCastException if the inflated root is
      // not a LinearLayout.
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

      return new StaEditStreetPopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressArea,
          wvAddressCommunity, wvAddressStreet);
    }
    // Turns the numeric id into its full resource name so the exception shows which view the
    // layout lacks. Lookups stop at the first missing view, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
