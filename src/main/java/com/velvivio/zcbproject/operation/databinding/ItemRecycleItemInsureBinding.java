/*
 * Binds item_recycle_item_insure into one object with a typed field for each required view. bind
 * treats the root itself as flContent, then looks up eleven children by id in a fixed order. It
 * either passes them all to the private constructor or throws for the first missing id, and both
 * inflate overloads end in bind. The root must be a LinearLayoutCompat, since it is cast twice,
 * and getRoot returns that same View.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.operation.R;

public final class ItemRecycleItemInsureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat flContent;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvBreedName;

  @NonNull
  public final TextView tvDayCount;

  @NonNull
  public final TextView tvInsureClaim;

  @NonNull
  public final TextView tvInsureDetail;

  @NonNull
  public final TextView tvInsureName;

  @NonNull
  public final TextView tvInsureType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeArea;

  /**
   * Typed as a plain View, so any view class carrying the vBottomLine id satisfies the lookup.
   */
  @NonNull
  public final View vBottomLine;

  /**
   * Private so instances come only from bind, which checks each looked-up view for null before
   * calling it.
   */
  private ItemRecycleItemInsureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat flContent, @NonNull LinearLayoutCompat llBottom,
      @NonNull TextView tvBreedName, @NonNull TextView tvDayCount, @NonNull TextView tvInsureClaim,
      @NonNull TextView tvInsureDetail, @NonNull TextView tvInsureName,
      @NonNull TextView tvInsureType, @NonNull TextView tvNickname, @NonNull TextView tvStatus,
      @NonNull TextView tvTimeArea, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llBottom = llBottom;
    this.tvBreedName = tvBreedName;
    this.tvDayCount = tvDayCount;
    this.tvInsureClaim = tvInsureClaim;
    this.tvInsureDetail = tvInsureDetail;
    this.tvInsureName = tvInsureName;
    this.tvInsureType = tvInsureType;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
    this.tvTimeArea = tvTimeArea;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleItemInsureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleItemInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in the inflater call so the layout's own root comes back; the flag
    // is honored by the addView below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.item_recycle_item_insure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleItemInsureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // A break from this block skips the return and lands on the error path, with id holding the
    // lookup that failed.
    missingId: {
      // No id lookup and no null check here: the root is cast directly, so a root that is not a
      // LinearLayoutCompat throws ClassCastException before any child is searched.
      LinearLayoutCompat flContent = (LinearLayoutCompat) rootView;

      id = R.id.llBottom;
      // findChildViewById returns null when no child of rootView carries the id, which sends
      // control to the error path.
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvBreedName;
      TextView tvBreedName = ViewBindings.findChildViewById(rootView, id);
      if (tvBreedName == null) {
        break missingId;
      }

      id = R.id.tvDayCount;
      TextView tvDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayCount == null) {
        break missingId;
      }

      id = R.id.tvInsureClaim;
      TextView tvInsureClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureClaim == null) {
        break missingId;
      }

      id = R.id.tvInsureDetail;
      TextView tvInsureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureDetail == null) {
        break missingId;
      }

      id = R.id.tvInsureName;
      TextView tvInsureName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureName == null) {
        break missingId;
      }

      id = R.id.tvInsureType;
      TextView tvInsureType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsureType == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeArea;
      TextView tvTimeArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeArea == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Only reached after all eleven lookups returned views, so every field of the new binding is
      // non-null.
      return new ItemRecycleItemInsureBinding((LinearLayoutCompat) rootView, flContent, llBottom,
          tvBreedName, tvDayCount, tvInsureClaim, tvInsureDetail, tvInsureName, tvInsureType,
          tvNickname, tvStatus, tvTimeArea, vBottomLine);
    }
    // For example, if tvStatus is absent while the eight lookups before it succeed, id is
    // R.id.tvStatus and the message ends with its full resource name, the package followed by
    // ":id/tvStatus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
