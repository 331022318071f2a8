/*
 * Binds the activity_realname_cert_layout layout, a LinearLayout root with two Buttons and a
 * CustomTitleBar, to typed final fields. Either inflate overload ends in bind, which requires all
 * three children and otherwise throws, naming the first one it could not find.
 */
package com.velvivio.zcbproject.csregist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;
import com.velvivio.zcbproject.csregist.R;

public final class ActivityRealnameCertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddPet;

  @NonNull
  public final Button btTransferPet;

  @NonNull
  public final CustomTitleBar titbar;

  /**
   * The constructor is private, so instances only come from bind after all three lookups have
   * succeeded.
   */
  private ActivityRealnameCertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddPet, @NonNull Button btTransferPet, @NonNull CustomTitleBar titbar) {
    this.rootView = rootView;
    this.btAddPet = btAddPet;
    this.btTransferPet = btTransferPet;
    this.titbar = titbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_realname_cert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameCertLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btAddPet, btTransferPet, titbar. If two are missing, only the earlier one in
    // that order is reported, because the first null breaks out.
    missingId: {
      id = R.id.btAddPet;
      Button btAddPet = ViewBindings.findChildViewById(rootView, id);
      if (btAddPet == null) {
        break missingId;
      }

      id = R.id.btTransferPet;
      Button btTransferPet = ViewBindings.findChildViewById(rootView, id);
      if (btTransferPet == null) {
        break missingId;
      }

      id = R.id.titbar;
      CustomTitleBar titbar = ViewBindings.findChildViewById(rootView, id);
      if (titbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three children
      // were found.
      return new ActivityRealnameCertLayoutBinding((LinearLayout) rootView, btAddPet, btTransferPet,
          titbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
