/*
 * Builds one pet list row whose root is a FrameLayout. bind takes the root as flContent, then
 * searches by id, in declaration order, for an ImageView, five TextViews and two plain Views.
 * Every search must succeed before the holder is created; otherwise the method throws
 * NullPointerException naming the first absent view. Callers reach the row through getRoot or
 * flContent, which hold the same FrameLayout.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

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

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanRecycleItemMyPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id but taken from the root, so it is the same object as rootView.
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

  /**
   * Typed as plain View, so both line fields accept any view class under their ids.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  private JinanRecycleItemMyPetBinding(@NonNull FrameLayout rootView,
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
  public static JinanRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row gets layout params from parent without being added to it; adding happens only
    // through the attachToParent branch below.
    View root = inflater.inflate(R.layout.jinan_recycle_item_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanRecycleItemMyPetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // Runs before id is first assigned. No break can happen here, so the message code below
      // always sees an assigned id.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ivPetAvator;
      ImageView ivPetAvator = ViewBindings.findChildViewById(rootView, id);
      if (ivPetAvator == null) {
        break missingId;
      }

      // If tvGoto is missing, the sequence stops right after ivPetAvator succeeds, with id holding
      // R.id.tvGoto; the later lookups never run.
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

      return new JinanRecycleItemMyPetBinding((FrameLayout) rootView, flContent, ivPetAvator, tvGoto,
          tvPetAge, tvPetName, tvPetStatus, tvPetType, vHorizontalLine, vVerticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
