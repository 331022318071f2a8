/*
 * Binds the yy_recycle_item_my_pet view tree to typed fields: an avatar ImageView, five TextViews
 * and two line Views. Both inflate overloads feed the new tree to bind. bind first takes the
 * FrameLayout root, then finds the eight children by id, and builds the binding only when all of
 * them exist. A missing child throws a NullPointerException naming its id. The root is exposed
 * both by getRoot() and as flContent.
 */
package com.velvivio.zcbproject.yyregister.databinding;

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

import com.velvivio.zcbproject.yyregister.R;

public final class YyRecycleItemMyPetBinding implements ViewBinding {
  /**
   * Root of the item's view tree; flContent holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a looked-up child: bind casts the root view into this field, so changing it changes the
   * whole item.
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

  /**
   * Private so that instances come only from bind, once every child has been found.
   */
  private YyRecycleItemMyPetBinding(@NonNull FrameLayout rootView,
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
  public static YyRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it returns the item root rather than the parent; attaching needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.yy_recycle_item_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout, such as a recycled item view.
   */
  @NonNull
  public static YyRecycleItemMyPetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before a single id is checked; id is not yet assigned here, but no break happens before
      // the first lookup sets it.
      FrameLayout flContent = (FrameLayout) rootView;

      // Lookups stop at the first gap: with ivPetAvator and tvGoto present but tvPetAge missing,
      // id holds R.id.tvPetAge and the later views are never searched.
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

      // Reached only when all eight lookups succeed; flContent and the cast root are the same
      // view.
      return new YyRecycleItemMyPetBinding((FrameLayout) rootView, flContent, ivPetAvator, tvGoto,
          tvPetAge, tvPetName, tvPetStatus, tvPetType, vHorizontalLine, vVerticalLine);
    }
    // For a missing vVerticalLine the message ends in ":id/vVerticalLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
