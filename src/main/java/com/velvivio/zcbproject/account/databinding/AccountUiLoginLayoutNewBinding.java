/*
 * Wraps the account_ui_login_layout_new layout, whose root is a single TextView, so the binding
 * holds no child fields and bind only checks and casts the root.
 */
package com.velvivio.zcbproject.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvivio.zcbproject.account.R;

public final class AccountUiLoginLayoutNewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AccountUiLoginLayoutNewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUiLoginLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUiLoginLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_ui_login_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUiLoginLayoutNewBinding bind(@NonNull View rootView) {
    // This check is explicit because, with no child lookups, nothing else touches rootView before
    // the cast; a null gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a TextView.
    return new AccountUiLoginLayoutNewBinding((TextView) rootView);
  }
}
