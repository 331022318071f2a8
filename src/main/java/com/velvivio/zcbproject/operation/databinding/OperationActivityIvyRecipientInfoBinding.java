/*
 * Gives typed access to the text inputs, title bar and submit label of the ivy recipient info
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind resolves each
 * child by ID in turn and either returns a binding with all five views set or throws
 * NullPointerException naming the first absent ID.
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

public final class OperationActivityIvyRecipientInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRecipient;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvSubmit;

  private OperationActivityIvyRecipientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etPhone, @NonNull EditText etRecipient,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etRecipient = etRecipient;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent layout params. The caller is responsible for placing
   * getRoot(), for example by passing it to an Activity's setContentView.
   */
  @NonNull
  public static OperationActivityIvyRecipientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView after inflation, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static OperationActivityIvyRecipientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.operation_activity_ivy_recipient_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationActivityIvyRecipientInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported. If etPhone and tvSubmit are both missing,
    // id is R.id.etPhone when the block is left, so only etPhone appears in the message.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRecipient;
      EditText etRecipient = ViewBindings.findChildViewById(rootView, id);
      if (etRecipient == null) {
        break missingId;
      }

      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not the
      // NullPointerException used for missing views.
      return new OperationActivityIvyRecipientInfoBinding((LinearLayout) rootView, etAddress,
          etPhone, etRecipient, titleBar, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
