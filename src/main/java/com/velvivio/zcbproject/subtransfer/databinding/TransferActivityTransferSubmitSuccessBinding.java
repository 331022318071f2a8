/*
 * Binds the transfer submit-success layout to typed fields. Inflate builds the tree from
 * R.layout.transfer_activity_transfer_submit_success and passes its root to bind, which looks up a
 * title bar and two TextViews by id. The binding holds the root LinearLayout plus those three
 * children, and a missing id fails in bind rather than yielding a partial object.
 */
package com.velvivio.zcbproject.subtransfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.subtransfer.R;

public final class TransferActivityTransferSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvSumbit;

  private TransferActivityTransferSubmitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull TextView tvSuccessDesc,
      @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferActivityTransferSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only lends layout params, then attaches through
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TransferActivityTransferSubmitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_activity_transfer_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferActivityTransferSubmitSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    // Lookups run in the order customTitleBar, tvSuccessDesc, tvSumbit, so when several ids are
    // absent the message names the earliest. For example, if both text views are missing,
    // tvSuccessDesc is reported.
    missingId: {
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.tvSuccessDesc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new TransferActivityTransferSubmitSuccessBinding((LinearLayout) rootView,
          customTitleBar, tvSuccessDesc, tvSumbit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
