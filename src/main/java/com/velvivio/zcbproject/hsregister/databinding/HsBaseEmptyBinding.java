/*
 * Binds the hs_base_empty layout, a RelativeLayout root with one required LinearLayout child,
 * llAction. inflate creates the tree and hands it to bind. A single lookup there decides whether a
 * binding is returned or a NullPointerException is thrown.
 */
package com.velvivio.zcbproject.hsregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvivio.zcbproject.hsregister.R;

public final class HsBaseEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  private HsBaseEmptyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llAction) {
    this.rootView = rootView;
    this.llAction = llAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsBaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsBaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. With attachToParent true, it must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.hs_base_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsBaseEmptyBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the check throws directly and names
    // the id in package:type/name form.
    int id = R.id.llAction;
    LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
    if (llAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a RelativeLayout here, unlike the LinearLayout roots cast in the other
    // bindings of this package. Any other root type gives ClassCastException.
    return new HsBaseEmptyBinding((RelativeLayout) rootView, llAction);
  }
}
