/*
 * Binds a layout whose root is itself a UserAgreementLayout and which exposes no child views.
 * inflate builds the tree from the layout resource and passes it to bind, which only checks and
 * casts the root, so rootView and userAgreementLayout always refer to the same object.
 */
package com.velvivio.lbpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.widgets.UserAgreementLayout;

public final class AppLayoutUserAgreementBinding implements ViewBinding {
  @NonNull
  private final UserAgreementLayout rootView;

  @NonNull
  public final UserAgreementLayout userAgreementLayout;

  private AppLayoutUserAgreementBinding(@NonNull UserAgreementLayout rootView,
      @NonNull UserAgreementLayout userAgreementLayout) {
    this.rootView = rootView;
    this.userAgreementLayout = userAgreementLayout;
  }

  @Override
  @NonNull
  public UserAgreementLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_layout_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLayoutUserAgreementBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps both fields non-null; with
    // no child lookups there is no missing-ID path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    UserAgreementLayout userAgreementLayout = (UserAgreementLayout) rootView;

    return new AppLayoutUserAgreementBinding((UserAgreementLayout) rootView,
        userAgreementLayout);
  }
}
