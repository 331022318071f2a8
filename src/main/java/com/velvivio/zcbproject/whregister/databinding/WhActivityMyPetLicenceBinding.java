/*
 * Gives typed access to a screen whose layout root is a LinearLayout holding a title bar and a
 * `ViewPagerFixed`; `inflate` builds the tree from the layout resource and passes it to `bind`,
 * which looks up both views by id and throws, naming the first one it cannot find.
 */
package com.velvivio.zcbproject.whregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.whregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class WhActivityMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPagerFixed vpContent;

  private WhActivityMyPetLicenceBinding(@NonNull LinearLayout rootView,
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
  public static WhActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same pattern as the other binding: `parent` only supplies layout parameters, and
    // the attach below runs only when asked, which needs a non-null `parent`.
    View root = inflater.inflate(R.layout.wh_activity_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhActivityMyPetLicenceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id` for the error message.
    int id;
    // `titleBar` is checked before `vpContent`, so when both are missing, the exception names
    // `titleBar`.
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

      // The cast requires the layout root to be a LinearLayout; `getRoot` later returns this same
      // view.
      return new WhActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
