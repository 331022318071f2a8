/*
 * Holds typed references to the root, title bar and pager of the hn_activity_my_pet_licence
 * layout. inflate creates the view tree and passes it to bind, which finds both children by ID in
 * order and throws, naming the first one absent.
 */
package com.velvivio.zcbproject.hnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.hnregister.R;
import com.velvivio.zcj_common_libs.widgets.ViewPagerFixed;

public final class HnActivityMyPetLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  /**
   * Must be a ViewPagerFixed from the shared widgets library; any other class under R.id.vpContent
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final ViewPagerFixed vpContent;

  private HnActivityMyPetLicenceBinding(@NonNull LinearLayout rootView,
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
  public static HnActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnActivityMyPetLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attachment is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hn_activity_my_pet_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnActivityMyPetLicenceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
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

      // The cast to LinearLayout happens only once both lookups succeed.
      return new HnActivityMyPetLicenceBinding((LinearLayout) rootView, titleBar, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
