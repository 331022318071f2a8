/*
 * Binds the pet-licence screen's root LinearLayout, its CustomTitleBar and its ViewPagerFixed
 * pager to typed fields. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up titleBar and then vpContent, and builds the binding only when both exist; otherwise it
 * throws, naming the first id that was not found.
 */
package com.velvivio.zcbproject.yyregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.yyregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class YyActivityMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ViewPagerFixed vpContent;

  private YyActivityMyPetLicenceBinding(@NonNull LinearLayout rootView,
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
  public static YyActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YyActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.yy_activity_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YyActivityMyPetLicenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      // Reached only when both lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new YyActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
    }
    // If titleBar is present but vpContent is absent, id holds R.id.vpContent here, so the message
    // names the pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
