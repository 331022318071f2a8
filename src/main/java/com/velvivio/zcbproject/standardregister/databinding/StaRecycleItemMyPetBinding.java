/*
 * Binds the sta_recycle_item_my_pet layout, exposing an ImageView, five TextViews and two plain
 * views as typed fields of a FrameLayout root. inflate creates the views and calls bind. bind
 * checks each required child in order and builds the binding only if all are present; otherwise it
 * throws with the name of the first missing ID. flContent is taken from the root itself rather
 * than looked up, so it and getRoot() refer to the same FrameLayout.
 */
package com.velvivio.zcbproject.standardregister.databinding;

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

import com.velvivio.zcbproject.standardregister.R;

public final class StaRecycleItemMyPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same FrameLayout as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivPetAvator;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvPetAge;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetStatus;

  @NonNull
  public final TextView tvPetType;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private StaRecycleItemMyPetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivPetAvator, @NonNull TextView tvGoto,
      @NonNull TextView tvPetAge, @NonNull TextView tvPetName, @NonNull TextView tvPetStatus,
      @NonNull TextView tvPetType, @NonNull View vHorizontalLine, @NonNull View vVerticalLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivPetAvator = ivPetAvator;
    this.tvGoto = tvGoto;
    this.tvPetAge = tvPetAge;
    this.tvPetName = tvPetName;
    this.tvPetStatus = tvPetStatus;
    this.tvPetType = tvPetType;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLine = vVerticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; parent, if given, only shapes
    // the root's layout params until addView attaches it.
    View root = inflater.inflate(R.layout.sta_recycle_item_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaRecycleItemMyPetBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message below.
    int id;
    // The root cast runs first, so a root that is not a FrameLayout throws ClassCastException
    // before any child lookup and no missing-ID message is produced.
    missingId: {
      // The root view itself is the content frame
      FrameLayout flContent = (FrameLayout) rootView;

      // Lookups run in this order; if both tvPetAge and vVerticalLine are missing, id is
      // R.id.tvPetAge at the break and only that name appears in the exception.
      id = R.id.ivPetAvator;
      ImageView ivPetAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivPetAvator == null) {
        break missingId;
      }

      id = R.id.tvGoto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tvPetAge;
      TextView tvPetAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPetAge == null) {
        break missingId;
      }

      id = R.id.tvPetName;
      TextView tvPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tvPetStatus;
      TextView tvPetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPetStatus == null) {
        break missingId;
      }

      id = R.id.tvPetType;
      TextView tvPetType = ViewBindings.findChildViewById(rootView, id);
      if (tvPetType == null) {
        break missingId;
      }

      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.vVerticalLine;
      View vVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLine == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the first one at the top of the block
      // already succeeded.
      return new StaRecycleItemMyPetBinding((FrameLayout) rootView, flContent, ivPetAvator, tvGoto,
          tvPetAge, tvPetName, tvPetStatus, tvPetType, vHorizontalLine, vVerticalLine);
    }
    // Reached only when some lookup broke out of the block; getResourceName maps the int ID back
    // to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
