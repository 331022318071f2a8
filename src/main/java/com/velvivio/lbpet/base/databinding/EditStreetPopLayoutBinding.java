/*
 * Wraps the inflated street-picker layout: a LinearLayout root holding cancel and confirm
 * TextViews, an inner LinearLayout and three WheelView columns for area, street and community.
 * Both inflate overloads funnel into bind. bind looks up each child by id and hands them all to
 * the private constructor, so an instance exists only when every view was found. Callers then read
 * the public final fields, which are never reassigned.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.widgets.wheelview.WheelView;

public final class EditStreetPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by looking up a
   * child id.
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

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private EditStreetPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout lyMyinfoChangeaddress, @NonNull LinearLayout lyMyinfoChangeaddressChild,
      @NonNull WheelView wvAddressArea, @NonNull WheelView wvAddressCommunity,
      @NonNull WheelView wvAddressStreet) {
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
    // Delegates with no parent and no attach, so the root gets no parent-derived layout params and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditStreetPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached; attaching happens in the next step instead, before bind runs.
    View root = inflater.inflate(R.layout.edit_street_pop_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditStreetPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found, checked in the order cancel, sure, child layout, area, community, street.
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

      // No lookup happens here because the root itself is used, so this step fails only with
      // ClassCastException, when the root is not a LinearLayout.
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

      return new EditStreetPopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel,
          btnMyinfoSure, lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressArea,
          wvAddressCommunity, wvAddressStreet);
    }
    // Turns the numeric id into its resource name so the message names the missing view; for
    // example, it ends in id/wv_address_street when only that wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
