/*
 * Binds the operation_recycle_item_find_vertical_rect layout to typed fields: a LinearLayout root
 * carrying ivVideo, a RoundImageLayout and tvMerchant. inflate creates the view tree, optionally
 * adds it to a parent, and passes the new root to bind. bind checks the three children in turn and
 * throws on the first one it cannot find, so a returned binding never holds null views.
 */
package com.velvivio.zcbproject.operation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.widgets.RoundImageLayout;
import com.velvivio.zcbproject.operation.R;

public final class OperationRecycleItemFindVerticalRectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundImageLayout roundImageFont;

  @NonNull
  public final TextView tvMerchant;

  private OperationRecycleItemFindVerticalRectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideo, @NonNull RoundImageLayout roundImageFont,
      @NonNull TextView tvMerchant) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.roundImageFont = roundImageFont;
    this.tvMerchant = tvMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationRecycleItemFindVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent. The result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemFindVerticalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to addView so that inflate
    // returns the new root, which bind expects.
    View root = inflater.inflate(R.layout.operation_recycle_item_find_vertical_rect, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemFindVerticalRectBinding bind(@NonNull View rootView) {
    // id records the lookup being attempted, so the message after the block names the view that
    // caused the break.
    int id;
    missingId: {
      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.roundImageFont;
      RoundImageLayout roundImageFont = ViewBindings.findChildViewById(rootView, id);
      if (roundImageFont == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new OperationRecycleItemFindVerticalRectBinding((LinearLayout) rootView, ivVideo,
          roundImageFont, tvMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
