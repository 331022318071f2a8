/*
 * Builds the licence photo item from its layout resource. inflate builds the tree first. bind then
 * finds the single ImageView iv_licence inside the root RelativeLayout and wraps both in a holder.
 * Callers reach the picture through ivLicence and the item through getRoot.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jinanregister.R;

public final class JinanViewpagerItemPetLicencePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final, so the reference cannot be replaced after bind sets it.
   */
  @NonNull
  public final ImageView ivLicence;

  private JinanViewpagerItemPetLicencePhotoBinding(@NonNull RelativeLayout rootView,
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
  public static JinanViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when requested, so a null parent works unless
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jinan_viewpager_item_pet_licence_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanViewpagerItemPetLicencePhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new JinanViewpagerItemPetLicencePhotoBinding((RelativeLayout) rootView, ivLicence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
