/*
 * Binds the pet_ui_bind_layout resource to typed final fields: a RelativeLayout root that carries
 * five TextViews. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each TextView by id in turn and throws a NullPointerException naming the first one missing.
 * rlBindContainer and the private root refer to the same object, since the root is also the
 * layout's container view.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class PetUiBindLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; kept as a field so the container can be reached by its own name as
   * well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rlBindContainer;

  @NonNull
  public final TextView tvBindTime;

  @NonNull
  public final TextView tvBindType;

  @NonNull
  public final TextView tvBleLabel;

  @NonNull
  public final TextView tvPetCardNo;

  @NonNull
  public final TextView tvUnbind;

  private PetUiBindLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBindContainer, @NonNull TextView tvBindTime,
      @NonNull TextView tvBindType, @NonNull TextView tvBleLabel, @NonNull TextView tvPetCardNo,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.rlBindContainer = rlBindContainer;
    this.tvBindTime = tvBindTime;
    this.tvBindType = tvBindType;
    this.tvBleLabel = tvBleLabel;
    this.tvPetCardNo = tvPetCardNo;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PetUiBindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PetUiBindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pet_ui_bind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PetUiBindLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by a cast rather than by findChildViewById, which skips the root
      // itself and would return null for an id set on it. The cast also runs first, so a root of
      // another class fails with ClassCastException before any child is checked.
      RelativeLayout rlBindContainer = (RelativeLayout) rootView;

      id = R.id.tv_bind_time;
      TextView tvBindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTime == null) {
        break missingId;
      }

      id = R.id.tv_bind_type;
      TextView tvBindType = ViewBindings.findChildViewById(rootView, id);
      if (tvBindType == null) {
        break missingId;
      }

      id = R.id.tv_ble_label;
      TextView tvBleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBleLabel == null) {
        break missingId;
      }

      // This id is camelCase while the others are snake_case; it must match the layout exactly as
      // written.
      id = R.id.tvPetCardNo;
      TextView tvPetCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPetCardNo == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // rootView and rlBindContainer receive the same reference, passed twice.
      return new PetUiBindLayoutBinding((RelativeLayout) rootView, rlBindContainer, tvBindTime,
          tvBindType, tvBleLabel, tvPetCardNo, tvUnbind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
