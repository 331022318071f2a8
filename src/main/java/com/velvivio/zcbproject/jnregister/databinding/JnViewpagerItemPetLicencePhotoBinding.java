/*
 * Binds the licence-photo page layout: inflate builds the view from the layout resource, attaches
 * it to the parent only if asked, and passes the root to bind. bind finds the single ImageView by
 * ID and wraps it with the RelativeLayout root. If the image view is absent, it throws a
 * NullPointerException carrying the view's resource name.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jnregister.R;

public final class JnViewpagerItemPetLicencePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLicence;

  private JnViewpagerItemPetLicencePhotoBinding(@NonNull RelativeLayout rootView,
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
  public static JnViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnViewpagerItemPetLicencePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.jn_viewpager_item_pet_licence_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnViewpagerItemPetLicencePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup failed, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.iv_licence;
      ImageView ivLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivLicence == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new JnViewpagerItemPetLicencePhotoBinding((RelativeLayout) rootView, ivLicence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
