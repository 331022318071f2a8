/*
 * Wraps a card row: a LinearLayout root with an ImageView and name and description TextViews. bind
 * finds ivImg, tvDesc and tvName in that order, stopping at the first absent one with a
 * NullPointerException. It also exposes the root as rlContainer.
 */
package com.velvivio.lbpet.base.databinding;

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

import com.velvivio.lbpet.base.R;

public final class ItemCardListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * This is the same object as getRoot(), obtained by casting the root.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemCardListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a detached root and must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params; adding to it is left to the next step.
    View root = inflater.inflate(R.layout.item_card_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the failure path can report which one came back null.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is reused rather than looked up; a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout rlContainer = (LinearLayout) rootView;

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

      return new ItemCardListLayoutBinding((LinearLayout) rootView, ivImg, rlContainer, tvDesc,
          tvName);
    }
    // For example, a layout without tvDesc reaches here with id equal to R.id.tvDesc, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
