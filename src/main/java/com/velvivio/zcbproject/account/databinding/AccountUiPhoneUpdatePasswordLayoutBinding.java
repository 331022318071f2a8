/*
 * Binds the account_ui_phone_update_password_layout layout, a LinearLayout root holding a
 * CustomTitleBar, a LoginBindUpdateGroupLayout and the TextView tvSumbit. inflate delegates to
 * bind, which finds the three children in order and throws with the first missing resource name,
 * so any binding it returns has all fields non-null. Its structure matches the phone bind binding
 * above except for the name of the final TextView.
 */
package com.velvivio.zcbproject.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.account.R;
import com.velvivio.zcbproject.account.view.LoginBindUpdateGroupLayout;
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar;

public final class AccountUiPhoneUpdatePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LoginBindUpdateGroupLayout loginBindUpdateGroupLayout;

  @NonNull
  public final TextView tvSumbit;

  private AccountUiPhoneUpdatePasswordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar,
      @NonNull LoginBindUpdateGroupLayout loginBindUpdateGroupLayout, @NonNull TextView tvSumbit) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.loginBindUpdateGroupLayout = loginBindUpdateGroupLayout;
    this.tvSumbit = tvSumbit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountUiPhoneUpdatePasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout attributes are not applied as layout
    // parameters until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountUiPhoneUpdatePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps LayoutInflater from adding the view itself, so it is added at
    // most once, by addView below.
    View root = inflater.inflate(R.layout.account_ui_phone_update_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountUiPhoneUpdatePasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // If customTitleBar is absent, the block ends here and the remaining two lookups are
      // skipped, so the exception names customTitleBar's resource.
      id = R.id.customTitleBar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.loginBindUpdateGroupLayout;
      LoginBindUpdateGroupLayout loginBindUpdateGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBindUpdateGroupLayout == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      return new AccountUiPhoneUpdatePasswordLayoutBinding((LinearLayout) rootView, customTitleBar,
          loginBindUpdateGroupLayout, tvSumbit);
    }
    // id holds the ID of the lookup that broke out; its resource name makes the
    // NullPointerException message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
