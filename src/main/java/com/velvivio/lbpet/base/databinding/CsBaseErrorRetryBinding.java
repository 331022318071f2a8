/*
 * Binds the cs_base_error_retry layout, a RelativeLayout root with one LinearLayout child,
 * llAction. Every path to an instance goes through bind, so llAction is checked once at creation
 * and can be used afterwards without null checks.
 */
package com.velvivio.lbpet.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.lbpet.base.R;

public final class CsBaseErrorRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private CsBaseErrorRetryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent, so nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_base_error_retry, parent, false);
    // Adding is done here rather than by the inflater, so bind always receives the inflated root
    // itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsBaseErrorRetryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      return new CsBaseErrorRetryBinding((RelativeLayout) rootView, llAction);
    }
    // Example: if llAction is absent, id is still R.id.llAction and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
