/*
 * Binds the sta_item_reissue_record_layout resource to typed fields: its LinearLayout root, the
 * child LinearLayout llBind and six TextViews, with the same IDs as the reissue item binding. The
 * inflate overloads create the view tree and hand it to bind, and bind may also be used on its own
 * with an already-inflated view. Every child must be present; bind throws before construction
 * otherwise, so all fields are non-null and fixed for the binding's life.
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

public final class StaItemReissueRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this, after it has checked that each view exists.
   */
  private StaItemReissueRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBind, @NonNull TextView tvAddress, @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTime, @NonNull TextView tvBindTime, @NonNull TextView tvMyd, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llBind = llBind;
    this.tvAddress = tvAddress;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTime = tvApplyTime;
    this.tvBindTime = tvBindTime;
    this.tvMyd = tvMyd;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaItemReissueRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaItemReissueRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the object passed to bind is the new root
    // and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.sta_item_reissue_record_layout, parent, false);
    // attachToParent being true requires a non-null parent; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaItemReissueRecordLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the exception below reports the one that failed.
    int id;
    // A null result breaks out of this labeled block, jumping past the return to the error path.
    missingId: {
      id = R.id.llBind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvApplyStatus;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tvApplyTime;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tvBindTime;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tvMyd;
      TextView tvMyd = ViewBindings.findChildViewById(rootView, id);
      if (tvMyd == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new StaItemReissueRecordLayoutBinding((LinearLayout) rootView, llBind, tvAddress, tvApplyStatus, tvApplyTime, tvBindTime, tvMyd, tvPhone);
    }
    // Example: with llBind missing, id is R.id.llBind and the message names package:id/llBind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
