/*
 * Holds typed references to the share-pet-sport layout's root FrameLayout, its QR code ImageView
 * and its two TextViews, so callers do not have to look them up again. Callers get an instance in
 * one of two ways: an inflate overload creates the view tree and then hands it to bind, or bind is
 * called on a tree that already exists. bind checks every required child and fails at the first
 * absent one, so a successfully built instance always has all fields set.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationLayoutSharePetSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvShareDesc;

  @NonNull
  public final TextView tvShareTitle;

  private OperationLayoutSharePetSportBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull TextView tvShareDesc, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tvShareDesc = tvShareDesc;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationLayoutSharePetSportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater gives the root no parent layout params, and false leaves
    // the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationLayoutSharePetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by hand below, so one path serves both modes. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.operation_layout_share_pet_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationLayoutSharePetSportBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the ID that failed.
    // Lookups run in field order, so if tvShareDesc and tvShareTitle were both absent, the message
    // would name tvShareDesc.
    missingId: {
      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvShareDesc;
      TextView tvShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDesc == null) {
        break missingId;
      }

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new OperationLayoutSharePetSportBinding((FrameLayout) rootView, ivQRCode, tvShareDesc,
          tvShareTitle);
    }
    // Converts the numeric ID to its package:id/name form, so the exception text says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
