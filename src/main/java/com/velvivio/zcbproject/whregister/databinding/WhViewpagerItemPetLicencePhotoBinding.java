/*
 * Wraps a pet licence photo page: a RelativeLayout root holding a single ImageView. inflate
 * creates the view and passes it to bind, which needs that one child to be present.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.whregister.R;

public final class WhViewpagerItemPetLicencePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLicence;

  private WhViewpagerItemPetLicencePhotoBinding(@NonNull RelativeLayout rootView,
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
  public static WhViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to obtain layout params, and addView below attaches once when
    // asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.wh_viewpager_item_pet_licence_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhViewpagerItemPetLicencePhotoBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block. The check and the throw are inline.
    int id = R.id.iv_licence;
    ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
    if (ivLicence == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws ClassCastException after the child
    // check has passed.
    return new WhViewpagerItemPetLicencePhotoBinding((RelativeLayout) rootView, ivLicence);
  }
}
