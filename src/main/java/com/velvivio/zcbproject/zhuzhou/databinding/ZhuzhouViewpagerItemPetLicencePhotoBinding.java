/*
 * Binds the zhuzhou_viewpager_item_pet_licence_photo layout, a RelativeLayout root holding one
 * required ImageView. inflate loads the layout detached, adds it to the parent only when asked,
 * and then calls bind. bind looks up iv_licence and either returns the binding or throws
 * NullPointerException carrying that view's resource name.
 */
package com.velvivio.zcbproject.zhuzhou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.zhuzhou.R;

public final class ZhuzhouViewpagerItemPetLicencePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLicence;

  private ZhuzhouViewpagerItemPetLicencePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLicence) {
    this.rootView = rootView;
    this.ivLicence = ivLicence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZhuzhouViewpagerItemPetLicencePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZhuzhouViewpagerItemPetLicencePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns the inflated root; a true attachToParent needs a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.zhuzhou_viewpager_item_pet_licence_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZhuzhouViewpagerItemPetLicencePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block keeps the single exit for a missing view: a break skips the return and
    // falls through to the exception.
    missingId: {
      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ZhuzhouViewpagerItemPetLicencePhotoBinding((RelativeLayout) rootView, ivLicence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
