/*
 * Binds the children of the operation_activity_edit_order_address resource (a LinearLayout root)
 * to seven typed final fields. Both inflate overloads inflate the layout and route the root
 * through bind. bind resolves each ID in order and throws a NullPointerException naming the first
 * one that is absent, so the fields are always set together or not at all.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.operation.R;

/**
 * Stateless apart from the view references captured at bind time.
 */
public final class OperationActivityEditOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven public fields are non-null by construction, because each lookup in bind is checked
   * before the constructor runs.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProvinceCityArea;

  private OperationActivityEditOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llSelectArea, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvDelete, @NonNull TextView tvProvinceCityArea) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSelectArea = llSelectArea;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvProvinceCityArea = tvProvinceCityArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationActivityEditOrderAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards through
   * addView, so the returned root is the layout's own root and not the parent. attachToParent true
   * with a null parent throws at addView.
   */
  @NonNull
  public static OperationActivityEditOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_edit_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Single entry point to the constructor. A root that is not a LinearLayout fails at the cast
   * after all lookups pass.
   */
  @NonNull
  public static OperationActivityEditOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed check jumps past the constructor call with id still holding the ID that failed. The
    // lookup order therefore decides which name appears when several views are missing.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llSelectArea;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvProvinceCityArea;
      TextView tvProvinceCityArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityArea == null) {
        break missingId;
      }

      return new OperationActivityEditOrderAddressBinding((LinearLayout) rootView, etAddress,
          etName, etPhone, llSelectArea, titleBar, tvDelete, tvProvinceCityArea);
    }
    // The exception names the resource entry of the first missing ID, for example the etPhone
    // entry if etAddress and etName were found but etPhone was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
