/*
 * Binds the jn_base_error_retry layout: a RelativeLayout root and one required LinearLayout,
 * llAction. Both inflate overloads build the tree and call bind, which either returns an instance
 * holding both views or throws.
 */
package com.velvivio.zcbproject.jnregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.jnregister.R;

public final class JnBaseErrorRetryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private JnBaseErrorRetryBinding(@NonNull RelativeLayout rootView,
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
  public static JnBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnBaseErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive the root's layout params; addView does the
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.jn_base_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnBaseErrorRetryBinding bind(@NonNull View rootView) {
    // The ID llAction also appears in the other base layouts, but this lookup searches only under
    // this rootView.
    int id = R.id.llAction;
    LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
    if (llAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is thrown.
    return new JnBaseErrorRetryBinding((RelativeLayout) rootView, llAction);
  }
}
