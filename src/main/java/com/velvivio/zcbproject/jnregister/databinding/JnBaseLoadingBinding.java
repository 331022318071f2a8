/*
 * Binds the jn_base_loading layout: a RelativeLayout root with one required LinearLayout,
 * llAction. inflate builds the tree and hands it to bind, which looks up llAction and returns a
 * binding holding it and the root, or throws when the view is absent.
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

public final class JnBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private JnBaseLoadingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JnBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JnBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds only layout params; attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jn_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JnBaseLoadingBinding bind(@NonNull View rootView) {
    // Only one view is required, so a failed lookup throws immediately, with llAction's resource
    // name in the message.
    int id = R.id.llAction;
    LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
    if (llAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Casting fails with ClassCastException if the layout root is not a RelativeLayout.
    return new JnBaseLoadingBinding((RelativeLayout) rootView, llAction);
  }
}
