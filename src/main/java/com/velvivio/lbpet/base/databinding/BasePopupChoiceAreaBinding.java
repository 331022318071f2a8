/*
 * Binds base_popup_choice_area, a LinearLayout root with two TextViews, an inner LinearLayout and
 * the three WheelView fields wvAddressProvince, wvAddressCity and wvAddressDistrict. inflate
 * creates the tree and delegates to bind. bind checks each required child by id in turn, stops at
 * the first missing one and reports its resource name through a NullPointerException. Once every
 * view is found, the binding is built and keeps the references for the life of the object.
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

public final class BasePopupChoiceAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  /**
   * Not a separate child: bind fills this from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lyMyinfoChangeaddress;

  @NonNull
  public final LinearLayout lyMyinfoChangeaddressChild;

  @NonNull
  public final WheelView wvAddressCity;

  @NonNull
  public final WheelView wvAddressDistrict;

  @NonNull
  public final WheelView wvAddressProvince;

  private BasePopupChoiceAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout lyMyinfoChangeaddress,
      @NonNull LinearLayout lyMyinfoChangeaddressChild, @NonNull WheelView wvAddressCity,
      @NonNull WheelView wvAddressDistrict, @NonNull WheelView wvAddressProvince) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.lyMyinfoChangeaddress = lyMyinfoChangeaddress;
    this.lyMyinfoChangeaddressChild = lyMyinfoChangeaddressChild;
    this.wvAddressCity = wvAddressCity;
    this.wvAddressDistrict = wvAddressDistrict;
    this.wvAddressProvince = wvAddressProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePopupChoiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePopupChoiceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; the view joins parent through addView below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.base_popup_choice_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePopupChoiceAreaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order: btn_myinfo_cancel, btn_myinfo_sure, the inner layout, city,
      // district, province. Because id always holds the last one tried, the failure message names
      // exactly the first missing view.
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

      // No lookup and no id update happen here, because this field is the root cast to
      // LinearLayout. It can never take the missing-view path, but a root of another type fails
      // with ClassCastException.
      LinearLayout lyMyinfoChangeaddress = (LinearLayout) rootView;

      id = R.id.ly_myinfo_changeaddress_child;
      LinearLayout lyMyinfoChangeaddressChild = ViewBindings.findChildViewById(rootView, id);
      if (lyMyinfoChangeaddressChild == null) {
        break missingId;
      }

      id = R.id.wv_address_city;
      WheelView wvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressCity == null) {
        break missingId;
      }

      id = R.id.wv_address_district;
      WheelView wvAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressDistrict == null) {
        break missingId;
      }

      id = R.id.wv_address_province;
      WheelView wvAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvAddressProvince == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout a second time for the root field, so rootView and
      // lyMyinfoChangeaddress refer to one object.
      return new BasePopupChoiceAreaBinding((LinearLayout) rootView, btnMyinfoCancel, btnMyinfoSure,
          lyMyinfoChangeaddress, lyMyinfoChangeaddressChild, wvAddressCity, wvAddressDistrict,
          wvAddressProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
