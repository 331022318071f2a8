/*
 * Binds the pet-sport list item layout, rooted in a FrameLayout, to a SportMapLayout and four
 * TextViews. Either inflate overload inflates the layout and returns what bind produces, and bind
 * also accepts an existing root. Every child is found once during bind; the first one absent stops
 * binding with a NullPointerException carrying its resource name.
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
import com.velvivio.zcbproject.zcb.ui.widget.SportMapLayout;

public final class OperationRecycleItemPetSportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SportMapLayout sportMapLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  private OperationRecycleItemPetSportBinding(@NonNull FrameLayout rootView,
      @NonNull SportMapLayout sportMapLayout, @NonNull TextView tvDay, @NonNull TextView tvHint,
      @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.sportMapLayout = sportMapLayout;
    this.tvDay = tvDay;
    this.tvHint = tvHint;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemPetSportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemPetSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here because attach is false. The root is added below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.operation_recycle_item_pet_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemPetSportBinding bind(@NonNull View rootView) {
    int id;
    // Any miss exits the block with id unchanged. For example, if sportMapLayout and tvDay are
    // found but tvHint is not, the exception names tvHint, and tvShare and tvTime are never
    // searched.
    missingId: {
      id = R.id.sportMapLayout;
      SportMapLayout sportMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportMapLayout == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Binding needs a FrameLayout root; other root types throw ClassCastException at this cast.
      return new OperationRecycleItemPetSportBinding((FrameLayout) rootView, sportMapLayout, tvDay,
          tvHint, tvShare, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
