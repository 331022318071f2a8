/*
 * Binds the hs_activity_my_pet_licence layout, whose root must be a LinearLayout holding a
 * titleBar and a vpContent pager. inflate builds the tree and passes its root to bind. bind looks
 * up both views in that order and throws a NullPointerException naming the first missing id.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hsregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class HsActivityMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPagerFixed vpContent;

  private HsActivityMyPetLicenceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar titleBar, @NonNull ViewPagerFixed vpContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than the parent is returned. Attaching
    // is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.hs_activity_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsActivityMyPetLicenceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // titleBar is checked before vpContent, so if both are missing only titleBar is named in the
    // exception.
    missingId: {
      id = R.id.titleBar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPagerFixed vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HsActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
