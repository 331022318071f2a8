/*
 * Binds the three text views of the operation_recycle_item_sport_pet_no_bind layout, under a
 * FrameLayout root, to final fields. inflate builds the views and hands the root to bind, which
 * checks tvDesc, tvName and tvPetBind in that order and throws naming the first one that is
 * absent.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemSportPetNoBindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetBind;

  private OperationRecycleItemSportPetNoBindBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPetBind) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPetBind = tvPetBind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemSportPetNoBindBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent layout params; the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemSportPetNoBindBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_sport_pet_no_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemSportPetNoBindBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the first absent view's resource id; for example, with tvName and
    // tvPetBind both absent, tvName is reported.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPetBind;
      TextView tvPetBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBind == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new OperationRecycleItemSportPetNoBindBinding((FrameLayout) rootView, tvDesc, tvName,
          tvPetBind);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
