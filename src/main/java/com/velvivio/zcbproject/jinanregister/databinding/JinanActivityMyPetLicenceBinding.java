/*
 * Binds the layout jinan_activity_my_pet_licence. inflate builds the tree and calls bind, which
 * requires a CustomTitleBar and a ViewPagerFixed under a LinearLayout root. bind either returns a
 * binding holding both views or throws naming the first missing id.
 */
package com.velvivio.zcbproject.jinanregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.jinanregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class JinanActivityMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPagerFixed vpContent;

  private JinanActivityMyPetLicenceBinding(@NonNull LinearLayout rootView,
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
  public static JinanActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JinanActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root. Attaching happens afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jinan_activity_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JinanActivityMyPetLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    // id is set before each lookup, so after a break it holds the failing id. titleBar is checked
    // before vpContent, so with both absent only R.id.titleBar is reported.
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

      // The cast runs after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once both views have been found.
      return new JinanActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
