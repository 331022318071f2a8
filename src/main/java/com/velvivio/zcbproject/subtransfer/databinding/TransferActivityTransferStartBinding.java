/*
 * Binds the transfer start screen layout to typed fields. The inflate methods build the view tree
 * from R.layout.transfer_activity_transfer_start and pass its root to bind, which looks up a title
 * bar, two EditText fields and three TextViews by id. The resulting object keeps the root
 * LinearLayout and exposes the six child views as final fields, so callers reach them without
 * repeated lookups. A layout that lacks any of these ids fails in bind instead of returning a
 * partly filled binding.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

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
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityTransferStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind casts the given view to LinearLayout,
   * so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSumbit;

  private TransferActivityTransferStartBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull TextView tvDesc, @NonNull TextView tvGetCode, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvDesc = tvDesc;
    this.tvGetCode = tvGetCode;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityTransferStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout params, then adds the
   * root itself when asked. Passing true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TransferActivityTransferStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_activity_transfer_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityTransferStartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Example: if customTitleBar and etCode are found but etPhone is not, id still holds
    // R.id.etPhone at the break, so the message names that resource.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      return new TransferActivityTransferStartBinding((LinearLayout) rootView, customTitleBar,
          etCode, etPhone, tvDesc, tvGetCode, tvSumbit);
    }
    // Reached only through a break; turns the numeric id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
