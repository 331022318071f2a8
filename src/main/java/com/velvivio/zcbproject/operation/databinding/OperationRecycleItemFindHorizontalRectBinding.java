/*
 * Inflates a row whose root is a LinearLayout and keeps typed handles to its ivVideo image, a
 * RoundImageLayout and the tvMerchant text. Both inflate overloads finish in bind, which resolves
 * the three children by id and throws naming the first one it cannot find. The one-argument form
 * yields a detached view, while the three-argument form can add it to a parent.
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

public final class OperationRecycleItemFindHorizontalRectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RoundImageLayout roundImageFont;

  @NonNull
  public final TextView tvMerchant;

  private OperationRecycleItemFindHorizontalRectBinding(@NonNull LinearLayout rootView,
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
  public static OperationRecycleItemFindHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and a false flag, so the root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationRecycleItemFindHorizontalRectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching inside inflate would return the parent
    // instead of the new root, and bind needs the root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.operation_recycle_item_find_horizontal_rect, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationRecycleItemFindHorizontalRectBinding bind(@NonNull View rootView) {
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

      // Reached once all three lookups pass. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new OperationRecycleItemFindHorizontalRectBinding((LinearLayout) rootView, ivVideo,
          roundImageFont, tvMerchant);
    }
    // Resolves the numeric id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
