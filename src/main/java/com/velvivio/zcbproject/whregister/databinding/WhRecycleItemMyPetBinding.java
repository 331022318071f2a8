/*
 * Wraps an inflated pet list item, a FrameLayout root holding an avatar image, five labels and two
 * line views, in typed final fields. Both inflate overloads funnel into bind, which can also take
 * a root inflated by other code. bind casts the root, then resolves the remaining children by id
 * in a fixed order. It returns the binding only if all of them exist, and otherwise throws with
 * the name of the first id that failed.
 */
package com.velvivio.zcbproject.whregister.databinding;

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

import com.velvivio.zcbproject.whregister.R;

public final class WhRecycleItemMyPetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as the private root, because bind fills it from a cast of the root
   * rather than from an id lookup.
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

  private WhRecycleItemMyPetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivPetAvator, @NonNull TextView tvGoto, @NonNull TextView tvPetAge,
      @NonNull TextView tvPetName, @NonNull TextView tvPetStatus, @NonNull TextView tvPetType,
      @NonNull View vHorizontalLine, @NonNull View vVerticalLine) {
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
  public static WhRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhRecycleItemMyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing parent yields layout params for that
    // parent without attaching. addView below then attaches once, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.wh_recycle_item_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhRecycleItemMyPetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any id is checked.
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

      return new WhRecycleItemMyPetBinding((FrameLayout) rootView, flContent, ivPetAvator, tvGoto,
          tvPetAge, tvPetName, tvPetStatus, tvPetType, vHorizontalLine, vVerticalLine);
    }
    // Only a break reaches here, and id is the first lookup in order that returned null. If
    // tvPetAge and tvPetType are both missing, the message names tvPetAge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
