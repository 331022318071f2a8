/*
 * Binds the layout R.layout.operation_activity_add_order_address to a root LinearLayout and six
 * children: three EditTexts, a LinearLayout, a CustomTitleBar and a TextView. Both inflate
 * overloads build the tree and hand it to bind, which fetches the six children in field order. It
 * constructs the binding only when no child is missing; otherwise it throws a NullPointerException
 * for the first absent id.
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

public final class OperationActivityAddOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvProvinceCityArea;

  /**
   * The constructor only stores the references it receives and does no lookup or checking, which
   * is why it is private and reached only through bind.
   */
  private OperationActivityAddOrderAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull LinearLayout llSelectArea, @NonNull CustomTitleBar titleBar,
      @NonNull TextView tvProvinceCityArea) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSelectArea = llSelectArea;
    this.titleBar = titleBar;
    this.tvProvinceCityArea = tvProvinceCityArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given at construction, typed as LinearLayout because bind casts the root to
    // that class.
    return rootView;
  }

  @NonNull
  public static OperationActivityAddOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationActivityAddOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but never attaches the root;
    // attachToParent set to true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.operation_activity_add_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityAddOrderAddressBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Example: if etAddress and etName exist but etPhone is absent, the third lookup breaks out
      // with id set to R.id.etPhone, and the three lookups after it are skipped.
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

      id = R.id.tvProvinceCityArea;
      TextView tvProvinceCityArea = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceCityArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all six
      // children were found.
      return new OperationActivityAddOrderAddressBinding((LinearLayout) rootView, etAddress, etName,
          etPhone, llSelectArea, titleBar, tvProvinceCityArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
