/*
 * Binds a layout rooted in a FrameLayout with one ImageView and two ViewStub placeholders. inflate
 * creates the tree from the layout resource and hands it to bind, which looks up the three
 * children in order and builds the binding only if all exist. The stubs are stored unexpanded,
 * leaving callers to inflate them when needed.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.R;

public final class AppUiSplashLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * ViewStub.inflate replaces the stub in the hierarchy with the inflated layout, so afterwards
   * this field still references the detached stub, not the new view.
   */
  @NonNull
  public final ViewStub stubAgreement;

  @NonNull
  public final ViewStub stubHint;

  private AppUiSplashLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull ViewStub stubAgreement, @NonNull ViewStub stubHint) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.stubAgreement = stubAgreement;
    this.stubHint = stubHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUiSplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUiSplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.app_ui_splash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUiSplashLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its ID.
    int id;
    // Lookups run image first, then the two stubs. Example: if iv_img exists but stubAgreement
    // does not, id is R.id.stubAgreement at the break, and stubHint is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.stubAgreement;
      ViewStub stubAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stubAgreement == null) {
        break missingId;
      }

      id = R.id.stubHint;
      ViewStub stubHint = ViewBindings.findChildViewById(rootView, id);
      if (stubHint == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root class throws ClassCastException
      // only once all three children are found.
      return new AppUiSplashLayoutBinding((FrameLayout) rootView, ivImg, stubAgreement, stubHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
