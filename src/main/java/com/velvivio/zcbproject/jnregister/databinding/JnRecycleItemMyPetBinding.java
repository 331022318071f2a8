/*
 * Binds a FrameLayout list row to one ImageView, five TextViews and two plain Views. bind takes
 * flContent as the root itself, then resolves the remaining eight children by id in order. The
 * first one missing stops the lookup and raises a NullPointerException carrying that id's resource
 * name.
 */
package com.velvivio.zcbproject.jnregister.databinding;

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

import com.velvivio.zcbproject.jnregister.R;

public final class JnRecycleItemMyPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a separate child.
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
   * Plain View fields, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLine;

  /**
   * Private; arguments map to fields by position. Swapping two TextView arguments would compile
   * but bind the wrong views.
   */
  private JnRecycleItemMyPetBinding(@NonNull FrameLayout rootView,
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
  public static JnRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so only the addView below attaches the row, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jn_recycle_item_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnRecycleItemMyPetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failed lookup can report its name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws a
      // ClassCastException straight away, before any missing-view check. The root itself cannot be
      // found by findChildViewById, which looks only below it.
      FrameLayout flContent = (FrameLayout) rootView;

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

      // rootView is cast again here; this cast cannot fail, since the same cast already succeeded
      // above.
      return new JnRecycleItemMyPetBinding((FrameLayout) rootView, flContent, ivPetAvator, tvGoto,
          tvPetAge, tvPetName, tvPetStatus, tvPetType, vHorizontalLine, vVerticalLine);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which is the
    // first missing view of the eight checked in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
