/*
 * Holds the single ImageView of the cs_viewpager_item_pet_licence_photo layout, found under a
 * RelativeLayout root. inflate builds the tree and calls bind, which either returns the holder or
 * throws a NullPointerException naming iv_licence when that child is absent.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.csregist.R;

public final class CsViewpagerItemPetLicencePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLicence;

  private CsViewpagerItemPetLicencePhotoBinding(@NonNull RelativeLayout rootView,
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
  public static CsViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. addView then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cs_viewpager_item_pet_licence_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsViewpagerItemPetLicencePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new CsViewpagerItemPetLicencePhotoBinding((RelativeLayout) rootView, ivLicence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
